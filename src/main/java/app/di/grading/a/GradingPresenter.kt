/*
 * Declares the presenter calls for saving grades from a JSON body and loading them.
 */
package app.di.grading.a

import app.ui.base.MvpView
import app.ui.base.MvpView2
import com.google.gson.JsonObject

interface GradingPresenter<V : MvpView2> : MvpView<V> {
    fun updateGrades(body: JsonObject)
    fun fetchGrades()
}
