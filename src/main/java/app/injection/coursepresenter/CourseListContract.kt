/*
 * Presenter contract for paged course lists: a fetch that can restart from the first page, plus
 * the loading and has-more flags that callers check.
 */
package app.injection.coursepresenter

import app.ui.base.MvpView
import app.ui.base.MvpView2
import java.util.HashSet

interface CourseListContract<V : MvpView2> : MvpView<V> {
    fun getOnlineCourses(isRefresh: Boolean, category: String?, search: String? = null, sortBy: Int? = null, filter: HashSet<Int> = HashSet(), categoryIds: HashSet<Int> = HashSet());
    fun isLoading(): Boolean
    fun setLoading(isLoading: Boolean)
    fun isHasMore(): Boolean
}
