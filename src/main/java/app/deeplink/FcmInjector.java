package app.deeplink;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;

import dagger.MembersInjector;

public final class FcmInjector implements MembersInjector<FcmMessagingService> {
  public static void injectPresenter(FcmMessagingService instance,
      FcmMessageHandler presenter) {
    instance.presenter = presenter;
  }
}
