/*
 * A contract whose one method requests the coupon list; it takes no parameters.
 */
package coupon.listing

import app.ui.base.MvpView

interface CouponListingPresenter<V : CouponListingView> : MvpView<V> {
    fun fetchCoupons()
}
