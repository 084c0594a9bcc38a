/*
 * Declares the callbacks that OnlineOverviewPresenter2 invokes on the ui scheduler when its
 * requests finish, added to the members of MvpView2.
 */
package app.ui.batchdetail.online

import app.ui.base.MvpView2
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings

interface OnlineOverviewView2 : MvpView2 {
    fun onStatusUpdated()
    fun onCourseDeleted()
    fun showBatchTabs(batchTabsOrderSettings: BatchTabsOrderSettings)
    fun showBatchTabOrder(it: BatchTabsOrderSettings)
    fun showSurveyHash(surveyHash: String)
    fun onOrderCreated(orderId: String)
    fun onPurchaseSuccess()

}
