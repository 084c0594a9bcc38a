/*
 * Declares the paging-state queries and the entry point for loading redemption pages.
 */
package app.coupons.usage

import app.ui.base.MvpView

interface CouponUsageMvpPresenter<V : CouponUsageMvpView> : MvpView<V>{

    fun isLoading() : Boolean
    fun hasMore() : Boolean
    fun loadUsages(refresh: Boolean,couponCode: String?)

}
