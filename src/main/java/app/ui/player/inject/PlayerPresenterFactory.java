/*
 * Builds PlayerPresenterImpl objects from four providers: the data manager, the scheduler source,
 * the disposable container, and a SubscriberUpdateUtility handed to the presenter as its player
 * interactor. get draws one value from every provider and forwards them to newInstance, so each
 * call constructs a new presenter. create only stores the providers.
 */
package app.ui.player.inject;

import app.chat.di.ChatComponent;
import app.main.core.ui.common.video.player.PlayerPresenterImpl;
import app.main.core.ui.common.video.player.PlayerView;
import app.offline.SubscriberUpdateUtility;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PlayerPresenterFactory<V extends PlayerView> implements Factory<PlayerPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;
    /**
     * Its value becomes the fourth constructor argument, after the three that the OTP and profile
     * factories also take.
     */
    public final Provider<SubscriberUpdateUtility> playerInteractorProvider;

    public PlayerPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SubscriberUpdateUtility> playerInteractorProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.playerInteractorProvider = playerInteractorProvider;
    }

    @Override
    public PlayerPresenterImpl<V> get() {
        // Providers are read afresh on each call, so whether values are shared between presenters
        // depends on how the providers are bound.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), playerInteractorProvider.get());
    }

    public static <V extends PlayerView> PlayerPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SubscriberUpdateUtility> playerInteractorProvider) {
        return new PlayerPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, playerInteractorProvider);
    }

    /**
     * Constructs the presenter directly from ready values, bypassing the providers; get relies on
     * it.
     */
    public static <V extends PlayerView> PlayerPresenterImpl<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, SubscriberUpdateUtility playerInteractor) {
        return new PlayerPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable, playerInteractor);
    }
}
