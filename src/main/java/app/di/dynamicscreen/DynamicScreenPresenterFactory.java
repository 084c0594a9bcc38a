package app.di.dynamicscreen;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class DynamicScreenPresenterFactory<V extends ProfileView> implements b<ProfilePresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public DynamicScreenPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                            Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends ProfileView> DynamicScreenPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                   Provider<SchedulerProvider> schedulerProvider,
                                                                                   Provider<n.b.a0.a> compositeDisposableProvider) {
        return new DynamicScreenPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends ProfileView> ProfilePresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                          SchedulerProvider schedulerProvider,
                                                                                          n.b.a0.a compositeDisposable) {
        return new ProfilePresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ProfilePresenterImpl<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
