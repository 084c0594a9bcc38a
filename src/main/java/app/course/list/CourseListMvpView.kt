/*
 * View contract that receives categories, a page of courses with a clearList flag, and the filter
 * data to display.
 */
package app.course.list

import app.injection.genericfilters.ChatContactItem
import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel.CategoryResponse
import co.valmera.app.data.model.videostore.course.CourseListModel

interface CourseListMvpView : MvpView2 {
    fun showCategories(categories: ArrayList<CategoryResponse>?)
    fun showCourses(clearList: Boolean, courseList: CourseListModel)
    fun showFilters(filters: ChatContactItem)
}
