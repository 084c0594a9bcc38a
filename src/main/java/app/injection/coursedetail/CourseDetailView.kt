/*
 * Declares the screen callbacks the course detail presenter drives: show a course, show an error
 * message, confirm a purchase.
 */
package app.injection.coursedetail

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.course.CourseDetailModel

interface CourseDetailView : MvpView2 {
    fun showCourseDetail(courseDetail: CourseDetailModel)
    fun showError(errorMsg: String)
    fun showPurchaseSuccess()
}
