/*
 * Forwards subscriber updates to SubscriberUpdateUtility, launching each call in a coroutine on
 * the main dispatcher. For updateSubscriber it passes a callback with no success handler; an API
 * error stores the SubscriberData in a bundle and hands it with the tag to the inherited
 * refreshToken, and handleRetry rebuilds the call from such a bundle when the tag is
 * API_UPDATE_SUBSCRIBER.
 */
package app.main.core.ui.common.video.player

import android.os.Bundle

import co.valmera.app.data.model.jwplayer.SubscriberData
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import app.chat.di.ChatComponent
import app.offline.SubscriberUpdateUtility
import app.util.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerPresenterImpl<V : PlayerView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val playerInteractor: SubscriberUpdateUtility
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    PlayerPresenter<V> {

    companion object {
        const val PARAM_SUBSCRIBER_DATA = "PARAM_SUBSCRIBER_DATA"
        const val API_UPDATE_SUBSCRIBER = "API_UPDATE_SUBSCRIBER"
    }

    override fun updateSubscriber(videoData: SubscriberData) {
        val callback = object : SubscriberUpdateUtility.UpdateCallback {
            override val successCallback: SubscriberUpdateUtility.UpdateCallback.SuccessCallback? = null
            override val errorCallback = object : SubscriberUpdateUtility.UpdateCallback.ErrorCallback {
                // Retrofit errors are ignored; only API errors lead to a token refresh.
                override fun onRetrofitError(error: RetrofitException?) {}
                override fun onApiError(apiTag: String) {
                    val bundle = Bundle()
                    bundle.putSerializable(PARAM_SUBSCRIBER_DATA, videoData)
                    refreshToken(bundle, apiTag)
                }
            }
        }
        // A new CoroutineScope per call is bound to no lifecycle, so nothing here cancels the
        // launched job when the view detaches.
        CoroutineScope(Dispatchers.Main).launch {
            playerInteractor.updateSubscriber(videoData, callback)
        }
    }

    override fun updateLocalSubscriber(contentId: String, watched: Long, viewCount: Int, lastSeek: Long, activityType: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            playerInteractor.updateLocalSubscriber(contentId, watched, viewCount, lastSeek, activityType)
        }
    }

    override fun handleRetry(bundle: Bundle?, lastApiCall: String?) {
        if (lastApiCall == API_UPDATE_SUBSCRIBER) {
            // Expects the bundle built in onApiError, with the data stored under
            // PARAM_SUBSCRIBER_DATA.
            updateSubscriber(bundle!!.getSerializable(PARAM_SUBSCRIBER_DATA) as SubscriberData)
        }
    }
}
