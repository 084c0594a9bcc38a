/*
 * Fetches offline contents on the io scheduler and delivers them to the view on the ui scheduler,
 * with a loading indicator shown before and hidden after. View calls happen only while the view is
 * attached. deleteVideo delegates removal, then reloads.
 */
package app.offline.video

import app.chat.di.ChatComponent
import app.data.model.profile.ProfileData
import app.util.AnalyticsUtils
import app.util.CommonUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OfflineVideoPresenterImpl<V : OfflineVideoView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), OfflineVideoPresenter<V> {

    override fun loadVideos() {

        getMvpView().showLoading()

        compositeDisposable.add(
            dataManager.getOfflineContents()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    if (isViewAttached()) {
                        getMvpView().hideLoading()
                        // Data must actually be a java.util.ArrayList, or the cast throws.
                        getMvpView().showVideos(data as java.util.ArrayList<ProfileData>)
                    }
                }, { apiError ->
                    if (isViewAttached()) {
                        getMvpView().hideLoading()
                        // Only Retrofit errors reach handleError; other failures just hide
                        // loading.
                        if (apiError is RetrofitException) {
                            handleError(apiError, null, null)
                        }
                    }
                })
            )
    }

    override fun markVideoWatched(offlineContent: ProfileData) {
        // Sends the current time, formatted with a pattern ending in a literal Z, plus the NO
        // value; the id must be non-null.
        dataManager.updateProfileFlag(offlineContent.id!!, "${CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")}",AnalyticsUtils.TriState.NO.value)
    }

    override fun deleteVideo(videoId: String) {
        // loadVideos runs right after, showing loading and refetching the list.
        dataManager.deleteOfflineContent(videoId)
        loadVideos()
    }
}
