package app.ui.base;

import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.main.core.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class BasePresenterFactory<V extends MvpView2> implements b<BasePresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<n.b.a0.a> disposableProvider;
    public final Provider<SchedulerProvider> appStateProvider;

    public BasePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> appStateProvider, Provider<n.b.a0.a> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.appStateProvider = appStateProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends MvpView2> BasePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> appStateProvider, Provider<n.b.a0.a> disposableProvider) {
        return new BasePresenterFactory<>(dataManagerProvider, appStateProvider, disposableProvider);
    }

    public static <V extends MvpView2> BasePresenter<V> newInstance(ChatComponent dataManager2, SchedulerProvider appState, n.b.a0.a scheduler2) {
        return new BasePresenter<>(dataManager2, appState, scheduler2);
    }

    @Override
    public BasePresenter<V> get() {
        return newInstance(this.dataManagerProvider.get(), this.appStateProvider.get(), this.disposableProvider.get());
    }
}
