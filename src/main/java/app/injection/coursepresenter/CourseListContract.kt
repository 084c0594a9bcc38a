package app.injection.coursepresenter

import app.ui.base.MvpPresenter
import app.ui.base.MvpView
import java.util.HashSet

interface CourseListContract<V : MvpView> : MvpPresenter<V> {
    fun getOnlineCourses(func: Boolean, s: String?, cls: String? = null, id: Int? = null, filters: HashSet<Int> = HashSet(), categories: HashSet<Int> = HashSet());
    fun isLoading(): Boolean
    fun setLoading(isLoading: Boolean)
    fun isHasMore(): Boolean
}
