/*
 * Binds SendMessagePresenter to the SendMessageContract type through ServiceModule. get() fetches
 * the concrete presenter, lets the module return it as the contract, and null-checks the outcome.
 */
package app.di.activity;

import app.chat.send.SendMessageContract;
import app.chat.send.SendMessagePresenter;

import javax.inject.Provider;

public final class ServiceModule_ProvideSendMessagePresenterFactory implements dagger.internal.Factory<SendMessageContract> {
  public final ServiceModule module;

  public final Provider<SendMessagePresenter> presenterProvider;

  public ServiceModule_ProvideSendMessagePresenterFactory(ServiceModule module, Provider<SendMessagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideSendMessagePresenterFactory create(ServiceModule module, Provider<SendMessagePresenter> presenterProvider) {
    return new ServiceModule_ProvideSendMessagePresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point for callers that already hold a module and a presenter. It skips the
   * provider entirely but keeps the same null check, so both paths reject a null module result the
   * same way.
   */
  public static SendMessageContract provideSendMessagePresenter(ServiceModule instance, SendMessagePresenter presenter) {
    SendMessageContract result = instance.provideSendMessagePresenter(presenter);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SendMessageContract get() {
    // A fresh provider lookup happens on every call.
    return provideSendMessagePresenter(module, presenterProvider.get());
  }
}
