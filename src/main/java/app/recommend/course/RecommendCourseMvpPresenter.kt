/*
 * Presenter contract for sending a recommendation for one course to a list of user ids.
 */
package app.recommend.course

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface RecommendCourseMvpPresenter<V : MvpView2> : MvpView<V> {
    fun recommendCourse(courseId: Int, title: String, text: String, userIds: ArrayList<Int>)
}
