/*
 * Sets the player presenter on an ExoPlayerActivity during member injection. injectMembers takes
 * one presenter from the stored provider, and the static injectPresenter writes it into the
 * activity's public field.
 */
package app.ui.player.inject;

import co.valmera.app.ui.common.offline.player.ExoPlayerActivity;

import app.main.core.ui.common.video.player.PlayerPresenter;
import app.main.core.ui.common.video.player.PlayerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExoPlayerInjector implements MembersInjector<ExoPlayerActivity> {
    public final Provider<PlayerPresenter<PlayerView>> presenterProvider;

    public ExoPlayerInjector(Provider<PlayerPresenter<PlayerView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExoPlayerActivity> create(Provider<PlayerPresenter<PlayerView>> presenterProvider) {
        return new ExoPlayerInjector(presenterProvider);
    }

    /**
     * A new value is drawn from the provider each time, so injecting twice may hand the activity a
     * different presenter.
     */
    @Override
    public void injectMembers(ExoPlayerActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Overwrites the field without checking for an existing presenter.
     */
    public static void injectPresenter(ExoPlayerActivity instance, PlayerPresenter<PlayerView> presenter) {
        instance.presenter = presenter;
    }
}
