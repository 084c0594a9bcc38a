package app.di.freeresources.multilevel;

import app.chat.di.ChatComponent;
import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class MultilevelFolderDetailsPresenterFactory<V extends MultilevelFolderDetailsView> implements b<MultilevelFolderDetailsPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public MultilevelFolderDetailsPresenterFactory(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends MultilevelFolderDetailsView> MultilevelFolderDetailsPresenterFactory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<n.b.a0.a> compositeDisposableProvider) {
        return new MultilevelFolderDetailsPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    public static <V extends MultilevelFolderDetailsView> MultilevelFolderDetailsPresenterImpl<V> newInstance(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            n.b.a0.a compositeDisposable) {
        return new MultilevelFolderDetailsPresenterImpl<V>(dataManager,schedulerProvider, compositeDisposable);
    }

    @Override
    public MultilevelFolderDetailsPresenterImpl<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
