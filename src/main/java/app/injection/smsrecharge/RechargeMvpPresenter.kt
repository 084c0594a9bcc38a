/*
 * Presenter contract for loading SMS or live recharge details, and for submitting either recharge.
 */
package app.injection.smsrecharge

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface RechargeMvpPresenter<V : MvpView2> : MvpView<V> {
    fun loadSmsData()

    fun loadLiveData()

    fun rechargeSms(paymentId: String, amount: Long, smsUnits: Long)

    fun rechargeLive(paymentId: String, amount: Long, smsUnits: Long)
}
