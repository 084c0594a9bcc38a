/*
 * Builds CouponHelpPresenterImpl objects for Dagger from three providers kept in public final
 * fields. create makes the factory. get resolves each provider once per call and passes the
 * results to newInstance, which calls the constructor.
 */
package coupon.help;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponHelpPresenterFactory<V extends CouponHelpView> implements Factory<CouponHelpPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Does not call the providers, so constructing the factory resolves nothing.
     */
    public CouponHelpPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponHelpPresenterImpl<V> get() {
        // Arguments are read left to right, in the same order as the constructor's parameters.
        // Each call builds a separate presenter, so two calls yield two objects.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponHelpView> CouponHelpPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponHelpPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Direct construction path for callers that already hold the three dependencies. Nothing here
     * checks them for null.
     */
    public static <V extends CouponHelpView> CouponHelpPresenterImpl<V> newInstance(ChatComponent dataManager,
                                                               SchedulerProvider utilsHelper,
                                                               CompositeDisposable schedulerProvider) {
        return new CouponHelpPresenterImpl<>(dataManager, utilsHelper, schedulerProvider);
    }
}
