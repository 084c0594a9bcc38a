/*
 * Declares the callbacks the overview presenter uses to return loaded overview and states,
 * coupons, purchase success, a created order id and error text to the screen.
 */
package app.ui.batchdetail.online

import app.ui.base.MvpView2
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel

interface OnlineOverviewView : MvpView2 {
    fun showOverview(data: GetOverviewModel.OverViewModel, overviewStates: GetOverviewModel.States)
    fun showCoupons(response: CourseCouponsModel)
    fun onPurchaseSuccess()
    fun onOrderCreated(orderId: String?)
    fun showError(message: String)
}
