/*
 * Presenter-side contract covering the paging state checks and the fetch call for a coupon's
 * courses.
 */
package coupon.courses.view

import app.ui.base.MvpView

interface CouponCoursesView<V : CouponStudentsView> : MvpView<V> {
    fun isLoading(): Boolean
    fun hasMoreData(): Boolean
    fun fetchCoupons(refresh: Boolean, id: String?)
}
