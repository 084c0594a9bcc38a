/*
 * A presenter with no methods of its own. Its injectable constructor passes the data manager,
 * scheduler provider and disposable container straight to BasePresenter, so all its behaviour
 * comes from that base class.
 */
package coupon.createDiscountType

import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import co.valmera.app.ui.base.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CouponCreateDiscountTypePresenterImpl<V : CouponCreateDiscountTypeView> @Inject constructor(dataManager: ChatComponent,
                                                                                                  schedulerProvider: SchedulerProvider,
                                                                                                  compositeDisposable: CompositeDisposable)
    : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CouponCreateDiscountTypePresenter<V>
