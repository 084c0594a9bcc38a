/*
 * Fetches SMS and live recharge details and posts recharge requests, showing progress on the view
 * around each call. Every request runs on the io scheduler, delivers on the ui scheduler and is
 * added to the shared CompositeDisposable. Both callbacks return early if the view has detached.
 * On failure the error goes to handleError with an API tag and, for recharges, a Bundle of the
 * original arguments. retryFailedApi later uses that tag and Bundle to repeat the same call.
 */
package app.injection.smsrecharge

import android.os.Bundle

import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RechargePresenter<V : RechargeView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    RechargeMvpPresenter<V> {
    /**
     * These are Bundle keys for recharge arguments, plus tags that name the failed request;
     * retryFailedApi matches on both.
     */
    companion object {
        const val PARAM_PAYMENT_ID = "PARAM_PAYMENT_ID"
        const val PARAM_AMOUNT = "PARAM_AMOUNT"

        const val PARAM_SMS_UNITS = "PARAM_SMS_UNITS"

        const val API_GET_SMS_DATA = "API_GET_SMS_DATA"
        const val API_GET_LIVE_DATA = "API_GET_LIVE_DATA"
        const val API_RECHARGE_SMS = "API_RECHARGE_SMS"
        const val API_RECHARGE_LIVE = "API_RECHARGE_LIVE"
    }

    override fun loadSmsData() {
        // Progress is shown before subscribing, and each callback cancels it only while the view
        // is still attached.
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.getSmsRechargeDetails(dataManager.accessToken)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ smsDetailsModel ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showSmsDetails(smsDetailsModel.smsDetailsData)
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    // No Bundle is passed because repeating this load needs no arguments.
                    handleError(throwable as RetrofitException, null, API_GET_SMS_DATA)
                })
        )
    }

    override fun loadLiveData() {
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.getLiveRechargeDetails(dataManager.accessToken)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ liveStreamResponse ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showLiveData(liveStreamResponse)
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    handleError(throwable as RetrofitException, null, API_GET_LIVE_DATA)
                })
        )
    }

    /**
     * Sends the SMS body built below and reports onSmsRechargeSuccess; the response body itself is
     * not read.
     */
    override fun rechargeSms(paymentId: String, amount: Long, smsUnits: Long) {
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.addSmsRecharge(
                dataManager.accessToken,
                buildSmsRechargeParams(paymentId, amount, smsUnits)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponseModel ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.onSmsRechargeSuccess()
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    // The arguments are stored under the PARAM_ keys so a retry rebuilds the same
                    // request. For example, paymentId "p1", amount 500 and smsUnits 1000 come back
                    // as those same three values.
                    val bundle = Bundle()
                    bundle.putString(PARAM_PAYMENT_ID, paymentId)
                    bundle.putLong(PARAM_AMOUNT, amount)
                    bundle.putLong(PARAM_SMS_UNITS, smsUnits)
                    handleError(throwable as RetrofitException, bundle, API_RECHARGE_SMS)
                })
        )
    }

    /**
     * Mirrors rechargeSms, but calls createLiveVideoRecharge with the live body and reports
     * onLiveRechargeSuccess.
     */
    override fun rechargeLive(paymentId: String, amount: Long, smsUnits: Long) {
        mvpView.showProgress()
        compositeDisposable.add(
            dataManager.createLiveVideoRecharge(
                dataManager.accessToken,
                buildLiveRechargeParams(paymentId, amount, smsUnits)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ baseResponseModel ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.onLiveRechargeSuccess()
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    val bundle = Bundle()
                    bundle.putString(PARAM_PAYMENT_ID, paymentId)
                    bundle.putLong(PARAM_AMOUNT, amount)
                    bundle.putLong(PARAM_SMS_UNITS, smsUnits)
                    handleError(throwable as RetrofitException, bundle, API_RECHARGE_LIVE)
                })
        )
    }

    /**
     * In the live body the unit count goes under "credits". For ("p1", 500, 20) the body is
     * {"paymentId":"p1","totalAmount":500,"credits":20}.
     */
    fun buildLiveRechargeParams(
        paymentId: String,
        amount: Long,
        smsUnits: Long,
    ): JsonObject =
        JsonObject().apply {
            addProperty("paymentId", paymentId)
            addProperty("totalAmount", amount)
            addProperty("credits", smsUnits)
        }

    /**
     * Same shape as the live body, except the count goes under "rechargedSMS". For ("p1", 500,
     * 1000) that gives "rechargedSMS":1000.
     */
    fun buildSmsRechargeParams(
        paymentId: String,
        amount: Long,
        smsUnits: Long,
    ): JsonObject =
        JsonObject().apply {
            addProperty("paymentId", paymentId)
            addProperty("totalAmount", amount)
            addProperty("rechargedSMS", smsUnits)
        }

    /**
     * Replays the request named by apiTag. Load tags need no Bundle, while recharge tags read back
     * the arguments saved in their error path. Any other tag, or null, does nothing.
     */
    override fun retryFailedApi(bundle: Bundle?, apiTag: String?) {
        when (apiTag) {
            API_GET_LIVE_DATA -> loadLiveData()
            API_GET_SMS_DATA -> loadSmsData()
            API_RECHARGE_LIVE -> rechargeLive(
                bundle!!.getString(PARAM_PAYMENT_ID)!!, bundle.getLong(PARAM_AMOUNT),
                bundle.getLong(PARAM_SMS_UNITS)
            )

            API_RECHARGE_SMS -> rechargeSms(
                bundle!!.getString(PARAM_PAYMENT_ID)!!, bundle.getLong(PARAM_AMOUNT),
                bundle.getLong(PARAM_SMS_UNITS)
            )
        }
    }
}
