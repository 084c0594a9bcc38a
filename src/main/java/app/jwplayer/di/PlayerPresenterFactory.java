/*
 * Dagger factory that builds a player presenter from three providers and takes a fresh value from
 * each one every time get is called. create only wraps the providers. newInstance does the
 * construction and can be called directly with ready-made values.
 */
package app.jwplayer.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayerPresenterFactory<V extends SubscriberView> implements Factory<SubscriberPresenter<V>> {

    /**
     * utilsProvider supplies the SchedulerProvider and schedulersProvider the CompositeDisposable;
     * the argument order in newInstance follows this same pairing.
     */
    public final Provider<ChatComponent> repoProvider;
    public final Provider<SchedulerProvider> utilsProvider;
    public final Provider<CompositeDisposable> schedulersProvider;

    public PlayerPresenterFactory(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<CompositeDisposable> schedulersProvider){
        this.repoProvider = repoProvider;
        this.utilsProvider = utilsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static <V extends SubscriberView> PlayerPresenterFactory<V> create(Provider<ChatComponent> repoProvider, Provider<SchedulerProvider> utilsProvider, Provider<CompositeDisposable> schedulersProvider){
        return new PlayerPresenterFactory<V>(repoProvider, utilsProvider, schedulersProvider);
    }

    public static <V extends SubscriberView> SubscriberPresenter<V> newInstance(ChatComponent repo, SchedulerProvider utils, CompositeDisposable schedulers){
        return new SubscriberPresenter<V>(repo,utils,schedulers);
    }

    /**
     * Nothing is cached here: each call builds a new presenter from the current provider values.
     */
    @Override
    public SubscriberPresenter<V> get() {
        return newInstance(repoProvider.get(),utilsProvider.get(),schedulersProvider.get());
    }
}
