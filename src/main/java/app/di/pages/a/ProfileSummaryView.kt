/*
 * Declares the callbacks a profile summary screen uses to receive batches, assignments, courses
 * and pending assignments. It also declares showEmptyState again so that the screen overrides it.
 */
package app.di.pages.a

import app.ui.base.MvpView2
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.valmera.app.data.model.studentprofile.course.CourseModel

interface ProfileSummaryView : MvpView2 {

    fun showBatches(data: ArrayList<BatchProgressModel>)
    fun showAssignments(data: ArrayList<AssignmentModel>)
    fun showCourses(data: ArrayList<CourseModel>)
    fun showPendingAssignments(assignments: ArrayList<AssignmentModel>)
    override fun showEmptyState()
}
