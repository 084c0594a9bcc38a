/*
 * Provides a DeepLinkPresenter for DeepLinkView screens. It extends BasePresenter with the
 * injected data manager, schedulers and disposable container, and adds no members.
 */
package app.ui.deeplink

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationBasePresenter<V : DeepLinkView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), DeepLinkPresenter<V> {

}
