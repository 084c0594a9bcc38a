/*
 * Builds StudentPresenterImpl objects for Dagger from three providers captured when the factory is
 * made. create wraps the providers. get reads one value from each and passes them to newInstance,
 * which calls the presenter constructor.
 */
package coupon.share;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponSharePresenterFactory<V extends StudentView> implements Factory<StudentPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Stores the providers without invoking any of them, so construction resolves nothing.
     */
    public CouponSharePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public StudentPresenterImpl<V> get() {
        // Providers are read in field order, which matches the constructor's parameter order.
        // Since newInstance uses new, every call returns a distinct presenter.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends StudentView> CouponSharePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponSharePresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Static path for callers that already hold a ChatComponent, a SchedulerProvider and a
     * CompositeDisposable. They are passed through unchecked.
     */
    public static <V extends StudentView> StudentPresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                               SchedulerProvider utilsHelper,
                                                                               CompositeDisposable schedulerProvider) {
        return new StudentPresenterImpl<>(dataManager, utilsHelper, schedulerProvider);
    }
}
