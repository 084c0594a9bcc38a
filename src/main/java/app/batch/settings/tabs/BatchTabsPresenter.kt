package app.batch.settings.tabs

import app.data.DataManager
import app.util.rx.SchedulerProvider

import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import j.l.c.m_2

import javax.inject.Inject

class BatchTabsPresenter<V : BatchTabsMvpView> @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, compositeDisposable: n.b.a0.a) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), BatchTabsMvpPresenter<V> {

    override fun loadTabs(batchCode: String) {
        mvpView.showLoading()
        compositeDisposable.b(
            dataManager.getBatchTabs(dataManager.getDeviceId(), batchCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (isViewAttached.not()) return@subscribe
                    mvpView.hideLoading()
                    mvpView.showTabs(it)
                }, {
                    if (isViewAttached.not()) return@subscribe
                    mvpView.hideLoading()
                    handleApiError(it as RetrofitException, null, "API_GET_ONLINE_COURSES")
                })
        )
    }

    override fun saveTabs(jsonTabsObject: m_2, batchCode: String) {
        mvpView.showLoading()
        compositeDisposable.b(
            dataManager.updateBatchTabs(dataManager.getDeviceId(), jsonTabsObject, batchCode)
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
