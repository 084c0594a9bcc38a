/*
 * Supplies OnlineExoPlayerActivity with its presenter. injectMembers asks the provider for one
 * PlayerPresenter and passes it to injectPresenter, which assigns it directly to the activity's
 * presenter field. create builds the injector from a provider, and injectPresenter can be called
 * on its own when a presenter is already available.
 */
package app.ui.player.inject;

import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;

import app.main.core.ui.common.video.player.PlayerPresenter;
import app.main.core.ui.common.video.player.PlayerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePlayerInjector implements MembersInjector<OnlineExoPlayerActivity> {
    public final Provider<PlayerPresenter<PlayerView>> presenterProvider;

    public OnlinePlayerInjector(Provider<PlayerPresenter<PlayerView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OnlineExoPlayerActivity> create(Provider<PlayerPresenter<PlayerView>> presenterProvider) {
        return new OnlinePlayerInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OnlineExoPlayerActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OnlineExoPlayerActivity instance, PlayerPresenter<PlayerView> presenter) {
        instance.presenter = presenter;
    }
}
