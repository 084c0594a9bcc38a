/*
 * Declares the presenter actions a course detail screen uses: load a course, submit its purchase,
 * read getUserId.
 */
package app.injection.coursedetail

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface CourseDetailMvpPresenter<V : MvpView2> : MvpView<V> {
    fun fetchCourseDetail(courseId: Int)
    fun purchaseCourse(courseId: Int, transactionId: String, amount: Long)
    fun getUserId(): Int
}
