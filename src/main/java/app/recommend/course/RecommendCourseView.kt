/*
 * View callbacks for a finished recommendation: a success message or an error text.
 */
package app.recommend.course

import app.ui.base.MvpView2

interface RecommendCourseView : MvpView2 {
    fun onCourseRecommended(message: String?)
    fun showError(errorMessage: String)
}
