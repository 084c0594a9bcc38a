/*
 * Dagger members injector that sets the presenter field of ChatWindowActivity from a provider.
 */
package app.chat.conversation;

import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWindowActivity_MembersInjector implements MembersInjector<ChatWindowActivity> {
  public final Provider<ChatWindowView<ConversationView>> presenterProvider;

  public ChatWindowActivity_MembersInjector(Provider<ChatWindowView<ConversationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatWindowActivity> create(Provider<ChatWindowView<ConversationView>> presenterProvider) {
    return new ChatWindowActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatWindowActivity instance) {
    // A value is fetched from the provider on each injection; whether it is shared depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned directly without an injector instance.
   */
  public static void injectPresenter(
      ChatWindowActivity instance, ChatWindowView<ConversationView> presenter) {
    instance.presenter = presenter;
  }
}
