/*
 * Loads and saves a batch's tab order settings for a BatchTabsMvpView. Each call shows loading and
 * runs the request with the stored access token on the io scheduler. Results are delivered on the
 * ui scheduler and are ignored once the view is detached. Success is forwarded to the view, and
 * failures go to handleApiError.
 */
package app.batch.settings.tabs

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider

import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import com.google.gson.JsonObject

import javax.inject.Inject

class BatchTabsPresenter<V : BatchTabsMvpView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: io.reactivex.disposables.CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), BatchTabsMvpPresenter<V> {

    override fun loadTabs(batchCode: String) {
        mvpView.showLoading()
        // The subscription is kept in compositeDisposable, so clearing that container cancels a
        // pending request.
        compositeDisposable.add(
            dataManager.getBatchTabs(dataManager.getAccessToken(), batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // This check comes before hideLoading so a detached view is never touched.
                    if (isViewAttached.not()) return@subscribe
                    mvpView.hideLoading()
                    mvpView.showTabs(it)
                }, {
                    if (isViewAttached.not()) return@subscribe
                    mvpView.hideLoading()
                    // The failure is cast to RetrofitException before it is handed to the shared
                    // error handling.
                    handleApiError(it as RetrofitException, null, "API_GET_ONLINE_COURSES")
                })
        )
    }

    /**
     * The JSON body is sent as given, so the caller builds it from the edited tab list.
     */
    override fun saveTabs(jsonTabsObject: JsonObject, batchCode: String) {
        mvpView.showLoading()
        compositeDisposable.add(
            dataManager.updateBatchTabs(dataManager.getAccessToken(), jsonTabsObject, batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (isViewAttached.not()) return@subscribe
                    mvpView.hideLoading()
                    mvpView.onTabsSaved()
                }, {
                    if (isViewAttached.not()) return@subscribe
                    mvpView.hideLoading()
                    handleApiError(it as RetrofitException, null, "API_GET_ONLINE_COURSES")
                })
        )
    }
}
