/*
 * Dagger members injector that sets the presenter field of SendChatMessageService from a provider.
 */
package app.chat.send;

import co.valmera.app.ui.common.chat.SendChatMessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendChatMessageService_MembersInjector
    implements MembersInjector<SendChatMessageService> {
  public final Provider<SendMessageContract> presenterProvider;

  public SendChatMessageService_MembersInjector(Provider<SendMessageContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendChatMessageService> create(Provider<SendMessageContract> presenterProvider) {
    return new SendChatMessageService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendChatMessageService instance) {
    // Each call pulls a value from the provider, so injecting twice may give two presenters,
    // depending on scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned directly, as in tests.
   */
  public static void injectPresenter(
      SendChatMessageService instance, SendMessageContract presenter) {
    instance.presenter = presenter;
  }
}
