/*
 * Concrete profile presenter with no behaviour of its own. It passes the injected ChatComponent,
 * scheduler provider and disposable container to BasePresenter and exposes them as a
 * ProfilePresenter.
 */
package app.di.dynamicscreen

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProfilePresenterImpl<V : ProfileView> @Inject constructor(
    dataManager: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable),
    ProfilePresenter<V> {
}
