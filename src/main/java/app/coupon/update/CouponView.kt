/*
 * Declares the callbacks CouponPresenter uses to deliver detail, delete, toggle and limit results,
 * or a server error message, to the screen.
 */
package app.coupon.update

import app.ui.base.MvpView2
import coupon.network.response.CouponDeleteResponse
import coupon.network.response.CouponDetailResponse

interface CouponView : MvpView2 {
    fun showUpdateResult(response: CouponDeleteResponse?, isDeleted: Boolean?, isActive: Boolean)
    fun showCouponDetail(response: CouponDetailResponse?)
    /**
     * mutationType is 0 for the minimum cart value, 1 for the total limit and 2 for the user
     * limit.
     */
    fun showMutationResult(response: CouponDeleteResponse?, mutationType: Int)
    fun showError(message: String?)
}
