package app.ui.player.inject;

import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;

import dagger.MembersInjector;

public final class OnlinePlayerInjector implements MembersInjector<OnlineExoPlayerActivity> {
    public static void injectPresenter(OnlineExoPlayerActivity instance, OnlinePlayerPresenter<CommonUtils> presenter) {
        instance.presenter = presenter;
    }
}
