/*
 * Exposes ServiceModule.provideFcmMessageHandler as a Dagger Factory. The FcmTokenManager from the
 * provider is passed to the module, and the FcmMessageHandler it returns is null-checked before
 * being handed out.
 */
package app.di.activity;

import app.deeplink.FcmMessageHandler;
import app.deeplink.FcmTokenManager;

import javax.inject.Provider;

public final class ServiceModule_ProvideFcmMessageHandlerFactory implements dagger.internal.Factory<FcmMessageHandler> {
  public final ServiceModule module;

  /**
   * Supplies the FcmTokenManager argument for the module call, and is asked again on each get().
   */
  public final Provider<FcmTokenManager> presenterProvider;

  public ServiceModule_ProvideFcmMessageHandlerFactory(ServiceModule module, Provider<FcmTokenManager> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideFcmMessageHandlerFactory create(ServiceModule module, Provider<FcmTokenManager> presenterProvider) {
    return new ServiceModule_ProvideFcmMessageHandlerFactory(module, presenterProvider);
  }

  public static FcmMessageHandler provideFcmMessageHandler(ServiceModule instance, FcmTokenManager presenter) {
    FcmMessageHandler result = instance.provideFcmMessageHandler(presenter);
    // Throws NullPointerException with this message when the module returns null.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public FcmMessageHandler get() {
    // The token manager is fetched before the module runs, so a failure in the provider surfaces
    // before any handler is built.
    return provideFcmMessageHandler(module, presenterProvider.get());
  }
}
