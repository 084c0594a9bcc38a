/*
 * Sends notification create and update requests built from a JSON string, running each on the io
 * scheduler and reporting to the NotificationView on the ui scheduler. Both paths parse the string
 * with toJsonObject and show loading. On success they show a message and call onNotificationSent.
 * On failure the raw string, plus the id for updates, goes into a Bundle under a request key
 * passed to handleError. restoreState reads that Bundle back under the same key to resend the
 * request.
 */
package app.notification.view

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class NotificationPresenterImpl<V : NotificationView> @Inject constructor(dataManager: ChatComponent,
                                                                          schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), NotificationPresenter<V> {

    companion object {
        private const val API_CREATE_NOTIFICATION = "API_CREATE_NOTIFICATION"
        private const val API_EDIT_NOTIFICATION = "API_EDIT_NOTIFICATION"
        private const val PARAM_NOTIFICATION_DATA = "PARAM_NOTIFICATION_DATA"
        private const val PARAM_NOTIFICATION_ID = "PARAM_NOTIFICATION_ID"
    }

    /**
     * A null string yields an empty JsonObject without parsing; a non-null string is parsed by
     * Gson as a JSON object.
     */
    fun toJsonObject(notification: String?): JsonObject {
        notification?.run {
            return Gson().fromJson(this, JsonObject::class.java)
        }
        return JsonObject()
    }

    /**
     * True only when the calendar's instant is strictly earlier than the current time, so an equal
     * instant gives false.
     */
    override fun isBeforeNow(dateTimeCalendar: Calendar): Boolean {
        return dateTimeCalendar.time.before(Calendar.getInstance().time)
    }


    /**
     * Resends a failed request from its saved Bundle. The edit path requires a non-null bundle,
     * while the create path lets a null string through, which becomes an empty object.
     */
    override fun restoreState(bundle: Bundle?, key: String?) {
        when (key) {
            API_EDIT_NOTIFICATION -> updateNotification(bundle?.getString(PARAM_NOTIFICATION_DATA),
                bundle!!.getInt(PARAM_NOTIFICATION_ID))
            API_CREATE_NOTIFICATION -> createNotification(bundle?.getString(PARAM_NOTIFICATION_DATA))
        }
    }

    override fun createNotification(jData: String?) {
        view.showLoading()
        compositeDisposable.add(dataManager.createNotification(dataManager.accessToken,
                toJsonObject(jData))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                view.hideLoading()
                view.showMessage("Sent successfully.")
                view.onNotificationSent()
            }, {
                view.hideLoading()
                // Saves the unparsed string rather than the JsonObject, so a retry parses it
                // again.
                val param = Bundle().apply {
                    putString(PARAM_NOTIFICATION_DATA, jData)
                }
                handleError(it as RetrofitException, param, API_CREATE_NOTIFICATION)
            }))
    }

    override fun updateNotification(jData: String?, id: Int) {
        view.showLoading()
        compositeDisposable.add(dataManager.patchNotification(dataManager.accessToken,
            id,
            toJsonObject(jData))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                view.hideLoading()
                view.showMessage("Sent successfully.")
                view.onNotificationSent()
            }, {
                view.hideLoading()
                val param = Bundle().apply {
                    // The id is saved alongside the data because restoreState reads both for the
                    // edit key.
                    putString(PARAM_NOTIFICATION_DATA, jData)
                    putInt(PARAM_NOTIFICATION_ID, id)
                }
                handleError(it as RetrofitException, param, API_EDIT_NOTIFICATION)
            }))
    }

}
