/*
 * Creates PaymentsInstallmentsPresenter objects for dependency injection. It holds one Provider
 * per constructor argument and, on each get(), pulls a data manager, a scheduler provider and a
 * CompositeDisposable and passes them to newInstance. The static create builds the factory from
 * the three providers, and newInstance builds a presenter directly from ready values.
 */
package app.feerecord.installments;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsInstallmentsPresenter_Factory<V extends PaymentsInstallmentsMvpView> implements Factory<PaymentsInstallmentsPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    /**
     * The parameter order (data manager, scheduler, disposable) matches the presenter constructor,
     * though the fields are declared in a different order.
     */
    public PaymentsInstallmentsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
                                                 Provider<SchedulerProvider> schedulerProvider,
                                                 Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends PaymentsInstallmentsMvpView> PaymentsInstallmentsPresenter_Factory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new PaymentsInstallmentsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends PaymentsInstallmentsMvpView> PaymentsInstallmentsPresenter<V> newInstance(
            ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new PaymentsInstallmentsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public PaymentsInstallmentsPresenter<V> get() {
        // Each call builds a new presenter and asks every provider again, so any sharing comes
        // only from how those providers are bound.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
