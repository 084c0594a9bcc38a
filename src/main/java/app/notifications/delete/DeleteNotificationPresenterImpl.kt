/*
 * Deletes one notification over the network and reports the outcome to a DeleteNotificationView.
 * deleteNotification shows progress, runs the request on the io scheduler and handles the result
 * on the ui scheduler, dropping it if the view has detached meanwhile. Failures with status 406
 * become showDeleteError; the rest go to handleError with a bundle and tag that retryApiCall turns
 * back into the same call.
 */
package app.notifications.delete

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DeleteNotificationPresenterImpl<V : DeleteNotificationView>
@Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), DeleteNotificationPresenter<V> {

    companion object {
        private const val API_DELETE_NOTIFICATION = "API_DELETE_NOTIFICATION"
    }

    /**
     * Only the delete tag is handled; data must be non-null here, and a missing id would be read
     * as 0.
     */
    override fun retryApiCall(data: Bundle?, tag: String?) {
        when (tag) {
            API_DELETE_NOTIFICATION -> {
                deleteNotification(data!!.getInt("PARAM_NOTIFICATION_ID"))
            }
        }
    }

    override fun deleteNotification(id: Int) {
        mvpView.showProgress2()
        compositeDisposable.add(dataManager.deleteNotification(dataManager.accessToken, id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached()) {
                        return@subscribe
                    }
                    mvpView.cancelProgress()
                    mvpView.onNotificationDeleted()
                }, {
                    if (!isViewAttached()) {
                        return@subscribe
                    }
                    mvpView.cancelProgress()
                    val exception = it as RetrofitException
                    // A 406 is reported to the view directly and gets no retry bundle.
                    if (exception.statusCode == 406) {
                        mvpView.showDeleteError()
                    } else {
                        // The id is stored under the key retryApiCall reads, so a retry deletes
                        // the same notification.
                        val bundle = Bundle()
                        bundle.putInt("PARAM_NOTIFICATION_ID", id)
                        handleError(exception, bundle, API_DELETE_NOTIFICATION)
                    }

                }))
    }
}
