package app.feemanagement.unpaid;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class UnpaidPresenterFactory<V extends UnpaidMvpView> implements b<UnpaidPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public UnpaidPresenterFactory(
        Provider<ChatComponent> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UnpaidPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(),
            compositeDisposableProvider.get());
    }

    public static <V extends UnpaidMvpView> UnpaidPresenterFactory<V> create(
        Provider<ChatComponent> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<n.b.a0.a> compositeDisposableProvider) {
        return new UnpaidPresenterFactory<V>(dataManagerProvider, schedulerProvider,
            compositeDisposableProvider);
    }

    public static <V extends UnpaidMvpView> UnpaidPresenter<V> newInstance(
        ChatComponent dataManager,
        SchedulerProvider schedulerProvider,
        n.b.a0.a compositeDisposable) {
        return new UnpaidPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
