/*
 * Answers user-type questions for notification screens and reports notification clicks to
 * analytics. The type checks compare dataManager.currentUserType with the AnalyticsUtils account
 * type values. trackEvent builds a payload from the caller's eventMetadata plus the current user
 * and organization. It sends the payload through dataManager.trackEvent on the io scheduler and
 * only logs the outcome, using two stateless consumer objects.
 */
package app.ui.deeplink

import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class NotificationPresenter<V : NotificationMvpView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), NotificationView<V> {

    override fun isStudent2(): Boolean {
        return dataManager.currentUserType == AnalyticsUtils.AccountType.STUDENT.value
    }

    override fun isParent(): Boolean {
        return dataManager.currentUserType == AnalyticsUtils.AccountType.PARENT.value
    }

    override fun isTutor(): Boolean {
        return dataManager.currentUserType == AnalyticsUtils.AccountType.TUTOR.value
    }

    /**
     * Example: {"eventMetadata":"{\"source\":\"push\"}"} gives source "push" and a payload holding
     * source plus userId, orgId, orgCode and userType. If eventMetadata is missing or empty,
     * source becomes "unknown".
     */
    override fun trackEvent(jsonString: String) {
        val analyticsEventProperties = JsonObject()
        try {
            val jsonObject = JSONObject(jsonString)
            val metadata: String = jsonObject.optString("eventMetadata")
            val eventMetadata: JSONObject = if (metadata.isEmpty()) {
                JSONObject()
            } else {
                JSONObject(metadata)

            }
            val source = eventMetadata.optString("source", "unknown")
            eventMetadata.put("userId", user!!.id)
            eventMetadata.put("orgId", organization!!.orgId)
            eventMetadata.put("orgCode", organization!!.orgCode)
            eventMetadata.put("userType", user!!.type)

            analyticsEventProperties.addProperty("index", "notifications")
            analyticsEventProperties.addProperty("type", "clicked")
            analyticsEventProperties.addProperty("source", source)
            analyticsEventProperties.add("payload", JsonParser().parse(eventMetadata.toString()))

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e)
        }

        compositeDisposable.add(dataManager.trackEvent(analyticsEventProperties)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(NotificationPresenter.TrackingSuccessConsumer, NotificationPresenter.TrackingErrorConsumer))
    }

    /**
     * Singleton objects, so every trackEvent call shares these same consumer instances.
     */
    private object TrackingSuccessConsumer : Consumer<BaseResponseModel> {
        override fun accept(response: BaseResponseModel?) {
            Timber.d("Tracking Response: ", response)
        }
    }

    private object TrackingErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            Timber.e("Tracking Error: ", throwable)
        }
    }
}
