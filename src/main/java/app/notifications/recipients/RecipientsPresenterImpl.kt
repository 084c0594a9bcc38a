/*
 * Fetches the recipients of notifications of a given type and passes the result, together with
 * that same type, to a RecipientsView. Progress is shown before the request, the call runs on the
 * io scheduler and is observed on the ui scheduler, and a detached view makes both outcomes return
 * early.
 */
package app.notifications.recipients

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RecipientsPresenterImpl<V : RecipientsView>
@Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), RecipientsPresenter<V> {

    override fun fetchRecipients(type: String) {
        // mvpView is used without an attach check, so the view must be attached when
        // fetchRecipients is called.
        mvpView.showProgress2()
        compositeDisposable.add(
                dataManager.getNotificationRecipients(dataManager.accessToken, type)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (!isViewAttached()) {
                                return@subscribe
                            }
                            mvpView.cancelProgress()
                            mvpView.showRecipients(it, type)
                        }, {
                            if (!isViewAttached()) {
                                return@subscribe
                            }
                            mvpView.cancelProgress()
                            // Every failure, 406 included, goes to handleError with a null bundle,
                            // so no request parameters are kept for a retry.
                            handleError(it as RetrofitException, null, "API_GET_RECIPIENTS_DETAILS")


                        })
        )
    }
}
