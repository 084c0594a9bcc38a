/*
 * Presenter contract for a paged course list, category lookup by name and filter loading, plus the
 * paging state that callers can query.
 */
package app.course.list

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface CourseListMvpPresenter<V : MvpView2> : MvpView<V> {
    fun fetchCategoriesByName(categories: ArrayList<String>)
    fun fetchCourses(
        clearList: Boolean,
        searchQuery: String?,
        queryMap: HashMap<String, String>?,
        filterQueryMap: HashMap<String, String>?,
        sortQueryMap: HashMap<String, String>?
    )

    fun isLoading(): Boolean
    fun hasMore(): Boolean
    fun fetchFilters(categoryId: Int)
}
