/*
 * Callbacks that deliver a loaded student page, flagged as a refresh or an append, and an error
 * message.
 */
package coupon.studentDetails

import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel

interface StudentListCallback : MvpView2 {
    fun onStudentsLoaded(refresh: Boolean, body: CouponStudentBaseModel?)
    fun showError(message: String?)
}
