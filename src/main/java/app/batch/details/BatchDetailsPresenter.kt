/*
 * Presenter that, when asked for batch details, sends dataManager.deleteBatch with the stored
 * access token and the batch code. The call runs on the io scheduler and delivers on the ui
 * scheduler, and its subscription is kept in compositeDisposable. Each callback first checks that
 * the view is still attached before hiding the loader. Success reports a null message to the view,
 * and failure reports the server's error message or a fixed fallback text.
 */
package app.batch.details

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BatchDetailsPresenter<V : BatchDetailsMvpView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    BatchDetailsMvpPresenter<V> {
    override fun fetchBatchDetails(batchCode: String) {
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.deleteBatch(
                dataManager.accessToken,
                batchCode
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // Null here marks success, since the error branch passes either the server
                    // text or the fallback.
                    mvpView.showMessage(null)
                }, { throwable ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val error = throwable as RetrofitException
                    mvpView.showMessage(if (error.errorMessage == null) "Some error occurred" else error.errorMessage)
                })
        )

    }
}
