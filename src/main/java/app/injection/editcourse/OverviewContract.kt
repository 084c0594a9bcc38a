package app.injection.editcourse

import app.ui.base.MvpPresenter
import app.ui.base.MvpView
import com.google.gson.JsonObject

interface OverviewContract <V: MvpView>: MvpPresenter<V> {

    fun updateCourse(updateModel : JsonObject)

    fun fetchOverview(courseId: Int,refreshData: Boolean)

}
