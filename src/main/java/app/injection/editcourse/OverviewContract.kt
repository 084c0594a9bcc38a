/*
 * Declares the presenter actions for editing a course: sending an update and loading its overview.
 */
package app.injection.editcourse

import app.ui.base.MvpView
import app.ui.base.MvpView2
import com.google.gson.JsonObject

interface OverviewContract <V: MvpView2>: MvpView<V> {

    fun updateCourse(updateModel : JsonObject)

    fun fetchOverview(courseId: Int,refreshData: Boolean)

}
