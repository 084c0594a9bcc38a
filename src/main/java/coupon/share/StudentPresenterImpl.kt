/*
 * Injectable presenter that passes the data manager, schedulers and disposable container to
 * BasePresenter and adds no behaviour of its own to StudentPresenter.
 */
package coupon.share

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StudentPresenterImpl<V : StudentView>  @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(
    dataManager,
    schedulerProvider,
    compositeDisposable
), StudentPresenter<V> {
}
