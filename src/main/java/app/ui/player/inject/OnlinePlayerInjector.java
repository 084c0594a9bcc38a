package app.ui.player.inject;

import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePlayerInjector implements MembersInjector<OnlineExoPlayerActivity> {
    public final Provider<OnlinePlayerPresenter<CommonUtils>> presenterProvider;

    public OnlinePlayerInjector(Provider<OnlinePlayerPresenter<CommonUtils>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OnlineExoPlayerActivity> create(Provider<OnlinePlayerPresenter<CommonUtils>> presenterProvider) {
        return new OnlinePlayerInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OnlineExoPlayerActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OnlineExoPlayerActivity instance, OnlinePlayerPresenter<CommonUtils> presenter) {
        instance.presenter = presenter;
    }
}
