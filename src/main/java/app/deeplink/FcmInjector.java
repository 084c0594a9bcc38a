/*
 * Sets the presenter field of an FcmMessagingService as Dagger's members injector for that
 * service. injectMembers takes one value from the provider on each call and hands it to the static
 * injectPresenter, which writes the field.
 */
package app.deeplink;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmInjector implements MembersInjector<FcmMessagingService> {
  public final Provider<FcmMessageHandler> presenterProvider;

  public FcmInjector(Provider<FcmMessageHandler> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FcmMessagingService> create(Provider<FcmMessageHandler> presenterProvider) {
    return new FcmInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FcmMessagingService instance,
      FcmMessageHandler presenter) {
    // A plain field write, so a null presenter is stored as it is, and a presenter set earlier is
    // replaced.
    instance.presenter = presenter;
  }
}
