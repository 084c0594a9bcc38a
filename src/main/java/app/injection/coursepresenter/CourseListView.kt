package app.injection.coursepresenter

import app.ui.base.MvpView
import co.valmera.app.data.model.videostore.course.CourseListModel

interface CourseListView : MvpView {
    fun showCourses(func: Boolean, list: CourseListModel.CourseList)
    fun showError(func: String)
}
