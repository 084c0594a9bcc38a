/*
 * View-side contract that receives the loaded coupon model with the refresh flag, or an error
 * message.
 */
package coupon.courses.view

import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel

interface CouponStudentsView : MvpView2 {
    fun onCouponLoaded(refresh: Boolean, model: CouponStudentBaseModel?)
    fun showError(message: String?)
}
