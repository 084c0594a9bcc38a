/*
 * Lists the callbacks the courses presenter drives: the course data, or an empty state.
 */
package app.di.pages.c

import app.ui.base.MvpView2
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse

interface CoursesView : MvpView2 {
    /**
     * The data may be null; the adapter then receives a null course list.
     */
    fun showCourses(data: CoursesTabResponse.Data.ResponseData?)
    override fun showEmptyState()
}
