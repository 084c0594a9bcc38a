/*
 * Presenter for the batch listing with no body: the injected dependencies go straight to
 * BasePresenter, and the class declares BatchListingView.
 */
package app.batches.list.allbatches

import app.chat.di.ChatComponent
import app.ui.base.MvpView2
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BatchListingPresenter<V : MvpView2> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(
    dataManager, schedulerProvider, compositeDisposable
), BatchListingView<V>
