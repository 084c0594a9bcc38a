package app.di.freeresources;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class FreeResourcesPresenterFactory<V extends FreeResourcesView> implements b<FreeResourcesPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public FreeResourcesPresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends FreeResourcesView> FreeResourcesPresenterFactory<V> create(
        Provider<ChatComponent> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<n.b.a0.a> compositeDisposableProvider)
    {
        return new FreeResourcesPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    public static <V extends FreeResourcesView> FreeResourcesPresenterImpl<V> newInstance(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            n.b.a0.a compositeDisposable)
    {
        return new FreeResourcesPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public FreeResourcesPresenterImpl<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
