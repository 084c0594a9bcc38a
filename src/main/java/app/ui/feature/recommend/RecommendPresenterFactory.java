package app.ui.feature.recommend;

import app.chat.di.ChatComponent;
import app.client.core.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecommendPresenterFactory<V extends RecommendMvpView> implements Factory<RecommendPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<n.b.a0.a> compositeDisposableProvider;

    public RecommendPresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<n.b.a0.a> compositeDisposableProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    @Override
    public RecommendPresenter<V> get() {
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends RecommendMvpView> RecommendPresenterFactory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<n.b.a0.a> compositeDisposableProvider) {
        return new RecommendPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    public static <V extends RecommendMvpView> RecommendPresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
        return new RecommendPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
