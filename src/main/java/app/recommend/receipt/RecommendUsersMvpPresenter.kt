/*
 * Contract for the recommend-users presenter: loading filters, loading pages of users with a clear
 * flag, and reporting in-flight and more-pages state.
 */
package app.recommend.receipt

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface RecommendUsersMvpPresenter<V : MvpView2> : MvpView<V> {
    fun loadFilters()
    fun setLoading(loading: Boolean)
    fun loadRecommendUsers(
        toClear: Boolean,
        courseId: Int,
        search: String,
        filters: java.util.HashMap<String, String>
    )

    fun isLoading(): Boolean
    fun hasMore(): Boolean
}
