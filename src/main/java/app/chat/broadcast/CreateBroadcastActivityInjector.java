package app.chat.broadcast;

import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;

import dagger.MembersInjector;

public final class CreateBroadcastActivityInjector
    implements MembersInjector<CreateBroadcastActivity> {
  public static void injectPresenter(CreateBroadcastActivity instance,
      CreateBroadcastMvpPresenter<CreateBroadcastMvpView> presenter) {
    instance.presenter = presenter;
  }
}
