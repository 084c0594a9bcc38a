package app.ui.feature.webview;

import app.chat.di.ChatComponent;
import app.client.core.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommonWebPresenterFactory<V extends CommonWebMvpView> implements Factory<CommonWebPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public CommonWebPresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<n.b.a0.a> compositeDisposableProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    @Override
    public CommonWebPresenter<V> get() {
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends CommonWebMvpView> CommonWebPresenterFactory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<n.b.a0.a> compositeDisposableProvider) {
        return new CommonWebPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    public static <V extends CommonWebMvpView> CommonWebPresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
        return new CommonWebPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
