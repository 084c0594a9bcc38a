/*
 * Sends live-session requests through the data layer with the stored access token, subscribing on
 * the io scheduler and observing on the ui scheduler. Each public method shows loading first. On
 * either outcome it returns early if the view is detached, and otherwise hides loading and reports
 * the result or the RetrofitException message to the view. Save requests are built as a JsonObject
 * by buildLiveSessionParams, and every subscription is added to the shared CompositeDisposable.
 */
package app.ui.liveclass

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LiveSessionPresenterImpl<V : LiveSessionView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), LiveSessionPresenter<V> {


    /**
     * isEdit picks the endpoint. When false, createLiveSession is called with -1 as the session
     * id, so no liveSessionId is sent; when true, updateLiveSession is called with sessionId. Both
     * branches report to the view in the same way.
     */
    override fun saveLiveSession(
        entityId: Int,
        type: Int,
        title: String,
        expectedStudents: Int,
        expectedDuration: Long,
        scheduleTime: Long?,
        isSchedule: Int,
        isWeb: Int,
        isEdit: Boolean,
        sessionId: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean
    ) {

        // Loading is shown before either branch, so both the create and the update path end by
        // hiding it on the ui thread.
        getMvpView().showLoading()
        if (!isEdit)
            compositeDisposable.add(
                dataManager.createLiveSession(
                    dataManager.getAccessToken(),
                    buildLiveSessionParams(
                        entityId,
                        type,
                        title,
                        expectedStudents,
                        expectedDuration,
                        scheduleTime,
                        isSchedule,
                        isWeb,
                        -1,
                        sendSms,
                        showVideoOnWeb
                    )
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // A response that arrives after the view detaches is dropped, and the
                        // loading indicator is left as it is.
                        if (!isViewAttached) {
                            return@subscribe
                        }

                        getMvpView().hideLoading()
                        getMvpView().onLiveSessionSaved(it)
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }

                        getMvpView().hideLoading()
                        val e = it as RetrofitException
                        getMvpView().onError(e.errorMessage)
                    })
            )

        else
            compositeDisposable.add(
                dataManager.updateLiveSession(
                    dataManager.getAccessToken(),
                    buildLiveSessionParams(
                        entityId,
                        type,
                        title,
                        expectedStudents,
                        expectedDuration,
                        scheduleTime,
                        isSchedule,
                        isWeb,
                        sessionId,
                        sendSms,
                        showVideoOnWeb
                    )
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        if (!isViewAttached) {
                            return@subscribe
                        }

                        getMvpView().hideLoading()
                        // Update success goes to the same onLiveSessionSaved callback as create,
                        // so the callback alone does not tell the view which one happened.
                        getMvpView().onLiveSessionSaved(it)
                    }, {
                        if (!isViewAttached) {
                            return@subscribe
                        }

                        getMvpView().hideLoading()
                        val e = it as RetrofitException
                        getMvpView().onError(e.errorMessage)

                    })
            )
    }

    /**
     * The arguments reach getLiveClassesBefore in the order iteration, then start, which is the
     * reverse of this method's parameters.
     */
    override fun fetchLiveData(start: Int, iteration: Int) {

        getMvpView().showLoading()
        compositeDisposable.add(
            dataManager.getLiveClassesBefore(dataManager.getAccessToken(), iteration, start)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached)
                        return@subscribe

                    getMvpView().hideLoading()
                    getMvpView().onLiveDataLoaded(it)
                }, {

                    if (!isViewAttached)
                        return@subscribe

                    getMvpView().hideLoading()
                    val e = it as RetrofitException
                    getMvpView().onError(e.errorMessage)
                })
        )
    }

    override fun deleteLiveSession(sessionId: Int) {

        // Success carries no payload to the view; only onLiveSessionDeleted is called.
        getMvpView().showLoading()
        compositeDisposable.add(
            dataManager.deleteLiveSession(dataManager.getAccessToken(), sessionId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (!isViewAttached)
                        return@subscribe

                    getMvpView().hideLoading()
                    getMvpView().onLiveSessionDeleted()
                }, {

                    if (!isViewAttached)
                        return@subscribe
                    getMvpView().hideLoading()
                    val e = it as RetrofitException
                    getMvpView().onError(e.errorMessage)
                })
        )
    }

    override fun fetchSessionDetails(sessionId: Int) {

        getMvpView().showLoading()
        compositeDisposable.add(
            dataManager.getLiveSessionDetails(dataManager.getAccessToken(), sessionId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached)
                        return@subscribe

                    getMvpView().hideLoading()
                    // When data is null the loading indicator is still hidden, but no details
                    // callback fires.
                    it.data?.let { data ->
                        getMvpView().onSessionDetailsLoaded(data)
                    }

                }, {
                    if (!isViewAttached)
                        return@subscribe

                    getMvpView().hideLoading()
                    val e = it as RetrofitException
                    getMvpView().onError(e.errorMessage)

                })
        )
    }


    /**
     * Booleans are sent as 1 or 0. scheduleTime is added only when isSchedule equals 1, and
     * liveSessionId only when sessionId is not -1. For example, sendSms true, isSchedule 0 and
     * sessionId -1 produce sendSms 1 and isSchedule 0, with neither scheduleTime nor liveSessionId
     * in the body.
     */
    fun buildLiveSessionParams(
        entityId: Int, type: Int, title: String, expectedStudents: Int, expectedDuration: Long,
        scheduleTime: Long?, isSchedule: Int, isWeb: Int,
        sessionId: Int,
        sendSms: Boolean,
        showVideoOnWeb: Boolean
    ): JsonObject {

        val jsonObject = JsonObject()

        if (sessionId != -1)
            jsonObject.addProperty("liveSessionId", sessionId)

        jsonObject.addProperty("sendSms", if (sendSms) 1 else 0)
        // sendSms and showVideoOnWeb are always present in the body, for an update as well as a
        // create.
        jsonObject.addProperty("showVideoOnWeb", if (showVideoOnWeb) 1 else 0)
        jsonObject.addProperty("entityId", entityId)
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("title", title)
        jsonObject.addProperty("expectedStudents", expectedStudents)
        jsonObject.addProperty("expectedDuration", expectedDuration)

        if (isSchedule == 1) {
            // With isSchedule 1, a null scheduleTime is still added, and Gson stores it as
            // JsonNull.
            jsonObject.addProperty("scheduleTime", scheduleTime)
        }

        jsonObject.addProperty("isSchedule", isSchedule)
        jsonObject.addProperty("isWeb", isWeb)

        return jsonObject
    }
}
