/*
 * Callbacks the presenter drives: student pages with a reset flag, created or updated coupons,
 * course filters, and the first error message from a reply.
 */
package app.coupon.student.presenter

import app.injection.genericfilters.ChatContactItem
import app.ui.base.MvpView2
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel

interface CouponStudentView : MvpView2 {
    fun showStudents(reset: Boolean,response: StudentListResponse?)
    fun showCoupon(model: CouponBaseModel?)
    fun showFilters(model:ChatContactItem?)
    fun showCouponDetails(model: CouponBaseModel?)
    fun showError(message: String?)

}
