/*
 * Declares the presenter contract for the online course overview screen: loading the overview and
 * coupon data, creating a cart order, and confirming a paid purchase with optional coupon details.
 */
package app.ui.batchdetail.online

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface OnlineOverviewPresenter<V : MvpView2>  : MvpView<V> {
    fun fetchOverview(courseId: Int, isRefresh: Boolean)
    fun fetchCoupons(courseId: Int)
    fun purchaseCourse(
        orderId: String,
        razorpayTransactionId: String,
        amount: Long,
        setDefault: Boolean,
        selectedState: String,
        selectedStateKey: String?,
        isCouponApplied: Int,
        redemptionId: String?,
        couponCode: String?
    )
    fun addToCart(courseId: Int, redemptionId: String?,
                  currentAmount: Long?,couponCode: String?,isCouponApplied: Int, orderId: String?)
}
