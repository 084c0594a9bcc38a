/*
 * Presenter operations that the updates fragment calls with a course id.
 */
package app.ui.batchdetail.online.notes

import app.ui.base.MvpView

interface CourseUpdatesPresenterContract<V : CourseUpdatesView> : MvpView<V> {
    fun loadUpdates(courseId: Int)
    fun acceptUpdates(courseId: Int)
}
