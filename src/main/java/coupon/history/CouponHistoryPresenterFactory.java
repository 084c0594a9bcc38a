/*
 * Creates CouponHistoryPresenterImpl objects for Dagger from three providers captured at
 * construction. create wraps the providers. get pulls a ChatComponent, a SchedulerProvider and a
 * CompositeDisposable and forwards them to newInstance, which calls the presenter constructor
 * directly.
 */
package coupon.history;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponHistoryPresenterFactory<V extends CouponHistoryView> implements Factory<CouponHistoryPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Only stores the providers. Nothing is resolved until get runs.
     */
    public CouponHistoryPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponHistoryPresenterImpl<V> get() {
        // The providers are evaluated in field order, matching the constructor's parameter order.
        // Since newInstance always uses new, repeated calls never return the same presenter.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponHistoryView> CouponHistoryPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponHistoryPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Bypasses the providers entirely, for callers with the dependencies already in hand. The
     * arguments go to the constructor unchanged and unchecked.
     */
    public static <V extends CouponHistoryView> CouponHistoryPresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                         SchedulerProvider utilsHelper,
                                                                                         CompositeDisposable schedulerProvider) {
        return new CouponHistoryPresenterImpl<>(dataManager, utilsHelper, schedulerProvider);
    }
}
