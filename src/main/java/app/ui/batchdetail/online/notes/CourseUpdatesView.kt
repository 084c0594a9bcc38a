/*
 * Callbacks the presenter uses to deliver loaded course updates and to confirm a successful
 * accept.
 */
package app.ui.batchdetail.online.notes

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.contentupdates.GetCourseUpdatesModel

interface CourseUpdatesView : MvpView2 {
    fun showCourseUpdates(courseUpdateBaseModel: GetCourseUpdatesModel.CourseUpdateBaseModel?)
    fun onUpdatesAccepted()
}
