package app.chat.conversation;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

import dagger.MembersInjector;

public final class ChatWindowActivity_MembersInjector implements MembersInjector<ChatWindowActivity> {
  public static void injectPresenter(
      ChatWindowActivity instance, ChatWindowView<ConversationView> presenter) {
    instance.presenter = presenter;
  }
}
