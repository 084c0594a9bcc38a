package app.chat.send;

import co.valmera.app.ui.common.chat.SendChatMessageService;

import dagger.MembersInjector;

public final class SendChatMessageService_MembersInjector
    implements MembersInjector<SendChatMessageService> {
  public static void injectPresenter(
      SendChatMessageService instance, SendMessageContract presenter) {
    instance.presenter = presenter;
  }
}
