/*
 * Drives a video screen's data: it fetches video details by key, posts subscriber activity to the
 * server and writes playback progress into a locally stored record looked up by video id. Both
 * network calls run on the io scheduler and deliver on the ui scheduler. They are added to the
 * shared compositeDisposable and drop their result when no view is attached. On a non-406 failure,
 * each call stores its inputs in a Bundle under a tag and passes both to handleApiError.
 * handleRetry later reads the tag and Bundle back to repeat the same call, so the keys written and
 * read must stay in step.
 */
package app.jwplayer.di

import android.os.Bundle

import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import app.chat.di.ChatComponent
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.util.rx.SchedulerProvider

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SubscriberPresenter<V : SubscriberView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    SubscriberContract<V> {

    /**
     * Bundle keys and retry tags shared by the error handlers and handleRetry; renaming one side
     * alone breaks retry.
     */
    companion object {
        const val PARAM_VIDEO_KEY = "PARAM_VIDEO_KEY"
        const val PARAM_SUBSCRIBER_DATA = "PARAM_SUBSCRIBER_DATA"
        const val API_GET_VIDEO_DATA = "API_GET_VIDEO_DATA"
        const val API_UPDATE_SUBSCRIBER = "API_UPDATE_SUBSCRIBER"
    }

    /**
     * Writes progress into the stored record for videoId and does nothing when no record exists.
     * refreshTime picks the update: 1 lowers the remaining view count by index (5 available, index
     * 1 stores 4); 2 lowers the remaining duration by totalDuration and saves position as the seek
     * (600 minus 120 stores 480); 3 saves position as the duration; and any other value sets the
     * profile flag to TriState.NO. Every branch stamps the current time.
     */
    override fun updateVideoProgress(
        videoId: String,
        totalDuration: Long,
        index: Int,
        position: Long,
        refreshTime: Int
    ) {
        val existingActivityData = dataManager.getProfileData(videoId)
        // The Z is quoted, so it is written as a literal letter rather than derived from a time
        // zone.
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        if (existingActivityData != null) {
            when(refreshTime) {
                1 -> {
                    dataManager.updateViewCount(videoId, CommonUtils.formatCurrentDate(dateFormat), existingActivityData.videoCountAvailable - index)
                }
                2 -> {
                    dataManager.updateDurationAndSeek(videoId, CommonUtils.formatCurrentDate(dateFormat), existingActivityData.videoDurationAvailable - totalDuration, position)
                }
                3 -> {
                    dataManager.updateDuration(videoId, CommonUtils.formatCurrentDate(dateFormat), position)
                }
                else -> {
                    dataManager.updateProfileFlag(videoId, CommonUtils.formatCurrentDate(dateFormat), AnalyticsUtils.TriState.NO.value)
                }
            }
        }
    }

    /**
     * Builds the JSON body for updateSubscriber; activityType is matched ignoring case, so "Count"
     * also omits duration and lastSeek.
     */
    fun buildRequestParams(requestData: SubscriberData): JsonObject {
        val requestBody = JsonObject()
        requestBody.addProperty("courseId", requestData.courseId)
        requestBody.addProperty("contentId", requestData.contentId)
        requestBody.addProperty("contentType", requestData.contentType)
        requestBody.addProperty("activityType", requestData.activityType)
        // "count" events carry no playback timing
        if(!requestData.activityType.equals("count", ignoreCase = true)) {
            requestBody.addProperty("duration", requestData.duration)
            requestBody.addProperty("lastSeek", requestData.lastSeek)
        }
        return requestBody
    }

    /**
     * Shows progress, then requests video details using accessToken as the device id; both the
     * success and error paths cancel progress first.
     */
    override fun loadVideoData(videoKey: String) {
        mvpView.showProgress2()
        val deviceId = dataManager.accessToken
        compositeDisposable.add(
            dataManager.getJWVideoUrl(deviceId, videoKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The view may have detached while the request ran, so the result is dropped
                    // instead of touching mvpView.
                    if(!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    mvpView.showVideoDetails(it.jwVideoDetails)
                }, {
                    if(!isViewAttached) return@subscribe
                    mvpView.cancelProgress()
                    val retrofitException = it as RetrofitException
                    // A 406 shows the server's own message with no retry; any other status shows
                    // the generic error and registers a retry carrying the video key.
                    when(retrofitException.statusCode) {
                        406 -> {
                            mvpView.showError(retrofitException.errorMessage)
                        }
                        else -> {
                            mvpView.showGenericError()
                            val bundle = Bundle()
                            bundle.putString(PARAM_VIDEO_KEY, videoKey)
                            handleApiError(retrofitException, bundle, API_GET_VIDEO_DATA)
                        }
                    }
                })
        )
    }

    /**
     * Repeats the call named by lastApiCall using the Bundle saved in its error handler; an
     * unknown or null tag does nothing.
     */
    override fun handleRetry(bundle: Bundle?, lastApiCall: String?) {
        when(lastApiCall) {
            API_GET_VIDEO_DATA -> {
                loadVideoData(bundle!!.getString(PARAM_VIDEO_KEY)!!)
            }
            API_UPDATE_SUBSCRIBER -> {
                updateSubscriber(bundle!!.getSerializable(PARAM_SUBSCRIBER_DATA) as SubscriberData)
            }
        }
    }

    /**
     * Posts one activity event and skips records with courseId -1. A view event needs a positive
     * duration, and it is serialized with Gson and passed to setFeatureEnabled with false before
     * the request is sent.
     */
    override fun updateSubscriber(videoData: SubscriberData) {
        if(videoData.courseId == -1) return
        var firstViewEvent = false
        if(videoData.activityType.equals(AnalyticsUtils.ViewMode.VIEW.value)) {
            if(videoData.duration <= 0) return
            firstViewEvent = true
            val gson = Gson()
            dataManager.setFeatureEnabled(gson.toJson(videoData), false)
        }
        compositeDisposable.add(
            dataManager.updateSubscriberActivity(dataManager.accessToken,
                buildRequestParams(videoData))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) return@subscribe
                    // Only a view event acts on success: it enables hints and shows the returned
                    // data, while other activity types ignore the response.
                    if(firstViewEvent) {
                        dataManager.setHintsEnabled(true)
                        mvpView.showUpdatedResponse(it.updatedResponse!!.updatedResponseData)
                    }
                },
                    {
                        if (!isViewAttached) return@subscribe
                        // The whole SubscriberData goes into the retry Bundle, so a retry resends
                        // the same event; no progress was shown for this call, so none is
                        // cancelled.
                        val retrofitException = it as RetrofitException
                        when (retrofitException.statusCode) {
                            406 -> {
                                mvpView.showError(retrofitException.errorMessage)
                            }
                            else -> {
                                mvpView.showGenericError()
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    PARAM_SUBSCRIBER_DATA,
                                    videoData
                                )
                                handleApiError(
                                    retrofitException,
                                    bundle,
                                    API_UPDATE_SUBSCRIBER
                                )
                            }
                        }
                    })
        )
    }
}
