package app.injection.coursepresenter

import app.ui.base.MvpView
import app.ui.base.MvpView2
import java.util.HashSet

interface CourseListContract<V : MvpView2> : MvpView<V> {
    fun getOnlineCourses(func: Boolean, s: String?, cls: String? = null, id: Int? = null, filters: HashSet<Int> = HashSet(), categories: HashSet<Int> = HashSet());
    fun isLoading(): Boolean
    fun setLoading(isLoading: Boolean)
    fun isHasMore(): Boolean
}
