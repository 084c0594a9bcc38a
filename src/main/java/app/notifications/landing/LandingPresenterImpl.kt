/*
 * Loads landing pages for the view. It shows progress, requests pages with the stored access token
 * on an IO thread, and handles the result on the main thread. The subscription is held in the
 * shared CompositeDisposable, and both callbacks stop early if the view has detached.
 */
package app.notifications.landing

import android.os.Bundle
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LandingPresenterImpl<V : LandingView>
@Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), LandingPresenter<V> {
    override fun fetchLandingPages() {
        // Progress is shown only when a view is attached, but the request is sent either way.
        if (isViewAttached)
            mvpView.showProgress2()
        compositeDisposable.add(
                dataManager.getLandingPages(dataManager.accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (!isViewAttached) return@subscribe
                            // When the response has no data, nothing is shown, but progress is
                            // still cancelled.
                            it.data?.let { data ->
                                mvpView.showLandingPages(data.landingPages)
                            }
                            mvpView.cancelProgress()

                        }, {
                            if (!isViewAttached) return@subscribe
                            mvpView.cancelProgress()
                            // The error is cast to RetrofitException. Status 406 is dropped after
                            // progress is cancelled, and any other status goes to handleError with
                            // an empty Bundle and this tag.
                            if ((it as RetrofitException).getStatusCode() != 406) {
                                val bundle = Bundle()
                                handleError(it, bundle, "API_GET_NOTIFICATION_DATA")
                            }
                        }))
    }

}
