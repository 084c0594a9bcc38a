/*
 * Screen callbacks that receive loaded SMS or live recharge details and learn when a recharge
 * succeeds.
 */
package app.injection.smsrecharge

import app.ui.base.MvpView2

import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel
import co.valmera.app.data.model.sms.SmsDetailsModel

interface RechargeView : MvpView2 {
    fun showSmsDetails(smsDetailsData: SmsDetailsModel.SmsDetailsData?)

    fun showLiveData(liveStreamResponse: LiveStreamResponseModel?)

    fun onSmsRechargeSuccess()

    fun onLiveRechargeSuccess()
}
