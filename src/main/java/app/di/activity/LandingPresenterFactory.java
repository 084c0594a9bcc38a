/*
 * Supplies LandingPresenter<LandingView> on demand. It pulls a LandingPresenterImpl from the
 * injected provider and passes it to ActivityModule.bindBasePresenter, which returns it as the
 * interface type. Nothing is cached, so each get() call repeats both steps.
 */
package app.di.activity;

import app.notifications.landing.LandingPresenter;
import app.notifications.landing.LandingPresenterImpl;
import app.notifications.landing.LandingView;
import javax.inject.Provider;

public final class LandingPresenterFactory implements dagger.internal.Factory<LandingPresenter<LandingView>> {
  public final ActivityModule module;

  /**
   * Source of the concrete implementation; its scope decides whether instances are shared.
   */
  public final Provider<LandingPresenterImpl<LandingView>> providerProvider;

  public LandingPresenterFactory(
      ActivityModule module, Provider<LandingPresenterImpl<LandingView>> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public LandingPresenter<LandingView> get() {
    return proxyBindBasePresenter(module, providerProvider.get());
  }

  public static LandingPresenterFactory create(
      ActivityModule module, Provider<LandingPresenterImpl<LandingView>> provider) {
    return new LandingPresenterFactory(module, provider);
  }

  /**
   * Proxies {@link ActivityModule#bindBasePresenter(LandingPresenterImpl)} and rejects a null result.
   */
  public static LandingPresenter<LandingView> proxyBindBasePresenter(
      ActivityModule instance, LandingPresenterImpl<LandingView> instance2) {
    LandingPresenter<LandingView> presenter = instance.bindBasePresenter(instance2);
    // Throws NullPointerException with this message on a null module result.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
