/*
 * Lists the callbacks a presenter uses to drive a course overview screen. These render the
 * overview with its offline state, page course lists by an offset counter, show live sessions and
 * switch tabs. They also show coupons or update them after an apply attempt, plus messages,
 * alerts, error toasts and a refresh request.
 */
package app.course.overview

import app.ui.base.MvpView2
import co.valmera.app.data.model.liveClasses.LiveSession
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel

interface OverviewView : MvpView2 {
    fun showOverview(
        overViewModel: GetOverviewModel.OverViewModel,
        offlineMessage: GetOverviewModel.States
    )

    fun showCourseList(offsetCounter: Int, courses: CourseListModel.CourseList)
    fun showMessage(message: String, alertType: String?)
    fun showLiveSession(liveSession: LiveSession, inApp: Boolean)
    fun selectTab(type: Int)
    fun showCoupons(coupons: CourseCouponsModel?)
    fun showError(grandError: String)
    fun updateCouponStatus(applyStatus: Boolean, coupons: CourseCouponsModel?)
    fun showAlert(s: String, s2: String?)
    fun refreshOverview()
    fun showErrorToast(message: String)
}
