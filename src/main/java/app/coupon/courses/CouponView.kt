/*
 * Callbacks the coupon presenter calls on the UI scheduler: course filters, a page of courses with
 * its refresh flag, a saved or applied coupon, and a server error message.
 */
package app.coupon.courses

import app.injection.genericfilters.ChatContactItem
import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel

public interface CouponView : MvpView2 {
    fun showFilters(genericFiltersModel: ChatContactItem?)
    fun showCourses(isRefresh: Boolean, courseListModel: CourseListModel)
    fun showCouponSaved(couponCreateModel: CouponBaseModel?)
    fun showCouponApplied(couponCreateModel: CouponBaseModel?)
    fun applyButton(message: String?)
}
