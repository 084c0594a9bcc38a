/*
 * View contract for showing a survey by hash, course tabs and errors.
 */
package app.ui.batchdetail

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.storetabs.TabModel

interface SurveyView : MvpView2 {
    fun showSurvey(surveyHash: String)
    fun showTabs(tabs: ArrayList<TabModel>?)
    fun showError(errorMessage:String)

}
