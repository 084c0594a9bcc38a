/*
 * Presenter contract for loading the bundles recommended for a given course.
 */
package app.ui.feature.recommend

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface RecommendMvpPresenter<V : MvpView2> : MvpView<V> {
    fun fetchRecommendedBundles(courseId: Int)
}
