/*
 * Dagger factory for UnpaidPresenter that holds providers for the data manager, the scheduler
 * provider and the composite disposable. Each get call takes a value from every provider and
 * builds a new presenter through newInstance, so presenters are not cached here. The static create
 * wraps three providers into a factory. The static newInstance builds a presenter from plain
 * values with no providers. V only fixes the presenter's generic view type.
 */
package app.feemanagement.unpaid;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnpaidPresenterFactory<V extends UnpaidMvpView> implements Factory<UnpaidPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public UnpaidPresenterFactory(
        Provider<ChatComponent> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UnpaidPresenter<V> get() {
        // Values are fetched on each call, so whether presenters share a CompositeDisposable
        // depends on how that provider is scoped.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(),
            compositeDisposableProvider.get());
    }

    public static <V extends UnpaidMvpView> UnpaidPresenterFactory<V> create(
        Provider<ChatComponent> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new UnpaidPresenterFactory<V>(dataManagerProvider, schedulerProvider,
            compositeDisposableProvider);
    }

    public static <V extends UnpaidMvpView> UnpaidPresenter<V> newInstance(
        ChatComponent dataManager,
        SchedulerProvider schedulerProvider,
        io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new UnpaidPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
