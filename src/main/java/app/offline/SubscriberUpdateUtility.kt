/*
 * Updates a subscriber's locally stored profile and sends activity records to a server.
 * updateLocalSubscriber loads the stored profile on the IO dispatcher and chooses one of four
 * update calls by an integer activity code. updateSubscriber checks a SubscriberData, may save it
 * as JSON, builds the request body with buildParams and runs the request synchronously on IO. It
 * then sets the stored synced flag and reports the outcome to optional callbacks on the Main
 * dispatcher.
 */
package app.offline

import app.chat.di.ChatComponent
import app.di.onlinepay.a.isValidNumber
import app.util.AnalyticsUtils
import app.util.CommonUtils
import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * dataManager is the only dependency, used for profile storage, the access token and the network
 * call.
 */
class SubscriberUpdateUtility @Inject constructor(private val dataManager: ChatComponent) {

    companion object {
    }



    /**
     * Does nothing if no stored profile exists for subscriberId.
     */
    suspend fun updateLocalSubscriber(
            subscriberId: String,
            oldValue: Long,
            newValue: Int,
            lastTime: Long,
            ACTIVITY_TYPE: Int,
            expireDate: String = CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            isIncremental:Boolean = true) {
        withContext(Dispatchers.IO){
            val subscriber = dataManager.getProfileData(subscriberId)
            if (subscriber != null) {
                // 1: count, 2: duration, 3: timestamp, anything else: status
                when (ACTIVITY_TYPE) {
                    1 -> {
                        // When incremental, newValue is subtracted from the stored available
                        // count, e.g. 10 available and newValue 3 stores 7; otherwise newValue is
                        // stored as given.
                        dataManager.updateViewCount(
                                subscriberId,
                                expireDate,
                                if(isIncremental) subscriber.videoCountAvailable - newValue else newValue)
                    }
                    2 -> {
                        // Subtracts oldValue from the stored available duration when incremental,
                        // and passes lastTime along as well.
                        dataManager.updateDurationAndSeek(
                                subscriberId,
                                expireDate,
                                if(isIncremental) subscriber.videoDurationAvailable - oldValue else oldValue,
                                lastTime)
                    }
                    3 -> {
                        dataManager.updateDuration(subscriberId, expireDate, lastTime)
                    }
                    else -> {
                        // Any code other than 1, 2 or 3 sets the profile flag to TriState.NO.
                        dataManager.updateProfileFlag(subscriberId, expireDate, AnalyticsUtils.TriState.NO.value)
                    }
                }
            }
        }

    }

    /**
     * duration and lastSeek are left out when activityType equals "count" in any letter case, so
     * "Count" also omits them.
     */
    fun buildParams(data: SubscriberData): JsonObject {
        val params = JsonObject()
        params.addProperty("courseId", data.courseId)
        params.addProperty("contentId", data.contentId)
        params.addProperty("contentType", data.contentType)
        params.addProperty("activityType", data.activityType)

        if (!data.activityType.equals("count", ignoreCase = true)) {
            params.addProperty("duration", data.duration)
            params.addProperty("lastSeek", data.lastSeek)
        }

        return params
    }

    suspend fun updateSubscriber(data: SubscriberData, callback: UpdateCallback?) {
        return withContext(Dispatchers.IO){
            // Returns without calling any callback when courseId fails isValidNumber.
            if (!data.courseId.isValidNumber()) return@withContext

            if (data.activityType == AnalyticsUtils.ViewMode.VIEW.value) {
                // A view record with zero or negative duration is dropped silently; a positive one
                // is saved as JSON before it is sent.
                if (data.duration <= 0) return@withContext
                dataManager.saveSubscriberData(Gson().toJson(data), false)
            }
            // The call is built outside the try, so only exceptions thrown by execute are caught
            // below.
            val call = dataManager.updateSubscriber(dataManager.getAccessToken(), buildParams(data))
            try {
                // execute blocks the current thread, which is why this code runs on
                // Dispatchers.IO.
                val response = call.execute()
                if (response.code() == 200) {
                    // Only code 200 counts as success; any other 2xx code falls to the final else
                    // branch.
                    dataManager.setSubscriberDataSynced(true)
                    withContext(Dispatchers.Main){
                        callback?.successCallback?.onSuccess(response.body())
                    }
                } else if (response.code() == 401) {
                    // Unauthorized: report the API tag first when it is an API error, then the exception itself
                    val error = RetrofitException.httpError(response.raw().request.url.toString(), response, null)
                    // Unlike the other failure paths, the 401 branch leaves the synced flag
                    // unchanged.
                    if (error.isAuthError) {
                        withContext(Dispatchers.Main){
                            callback?.errorCallback?.onApiError("API_UPDATE_SUBSCRIBER")
                        }
                    }
                    withContext(Dispatchers.Main){
                        callback?.errorCallback?.onRetrofitError(error)
                    }
                } else {
                    dataManager.setSubscriberDataSynced(false)
                    withContext(Dispatchers.Main){
                        callback?.errorCallback?.onRetrofitError(null)
                    }
                }
            } catch (e: IOException) {
                // A network failure marks the data unsynced and reports a null error, the same as
                // a non-200, non-401 response.
                e.printStackTrace()
                dataManager.setSubscriberDataSynced(false)
                withContext(Dispatchers.Main){
                    callback?.errorCallback?.onRetrofitError(null)
                }
            }
        }
    }


    /**
     * Both callbacks may be null; the safe calls above skip any that are absent.
     */
    interface UpdateCallback {
        val successCallback: SuccessCallback?
        val errorCallback: ErrorCallback?

        interface SuccessCallback {
            fun onSuccess(response: SubscriberUpdateResponse?)
        }

        interface ErrorCallback {
            fun onRetrofitError(error: RetrofitException?)
            /**
             * The empty default body means implementers only have to provide onRetrofitError.
             */
            fun onApiError(apiTag: String) {}
        }
    }
}
