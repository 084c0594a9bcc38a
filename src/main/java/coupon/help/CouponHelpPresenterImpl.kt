/*
 * An injectable presenter that forwards its three dependencies to BasePresenter and adds no
 * behaviour of its own.
 */
package coupon.help

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponHelpPresenterImpl<V : CouponHelpView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(
    dataManager,
    schedulerProvider,
    compositeDisposable
), CouponHelpPresenter<V> {
}
