package app.jwplayer.di;

import app.chat.di.ChatComponent;
import app.mobile.core.util.rx.SchedulerProvider;
import n.b.a0.a;

import javax.inject.Provider;

import k.a.b;

public final class PlayerPresenterFactory<V extends SubscriberView> implements b<PlayerPresenter<V>> {

    public final Provider<ChatComponent> repoProvider;
    public final Provider<SchedulerProvider> utilsProvider;
    public final Provider<a> schedulersProvider;

    public PlayerPresenterFactory(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<a> schedulersProvider){
        this.repoProvider = repoProvider;
        this.utilsProvider = utilsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static <V extends SubscriberView> PlayerPresenterFactory<V> create(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<a> schedulersProvider){
        return new PlayerPresenterFactory<V>(repoProvider, utilsProvider, schedulersProvider);
    }

    public static <V extends SubscriberView> PlayerPresenter<V> newInstance(ChatComponent repo, SchedulerProvider utils, a schedulers){
        return new PlayerPresenter<V>(repo,utils,schedulers);
    }

    @Override
    public PlayerPresenter<V> get() {
        return newInstance(repoProvider.get(),utilsProvider.get(),schedulersProvider.get());
    }
}
