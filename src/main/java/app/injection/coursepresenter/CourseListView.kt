/*
 * Receives a fetched course page with its refresh flag, or an error message.
 */
package app.injection.coursepresenter

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.course.CourseListModel

interface CourseListView : MvpView2 {
    fun showCourses(func: Boolean, list: CourseListModel.CourseList)
    fun showError(func: String)
}
