/*
 * Supplies DashboardPresenter<DashboardView> on demand. It takes a DashboardPresenterImpl from the
 * injected provider and runs it through ActivityModule.bindDashboardPresenter, which returns it
 * typed as the interface. The factory caches nothing, so each get() call re-queries the provider
 * and re-calls the module.
 */
package app.di.activity;

import co.valmera.app.ui.tutor.home.dashboard.di.DashboardPresenter;
import co.valmera.app.ui.tutor.home.dashboard.di.DashboardPresenterImpl;
import co.valmera.app.ui.tutor.home.dashboard.di.DashboardView;
import javax.inject.Provider;

public final class DashboardPresenterFactory implements dagger.internal.Factory<DashboardPresenter<DashboardView>> {
  public final ActivityModule module;

  /**
   * Yields the concrete implementation; sharing across get() calls is decided by this provider's
   * scope.
   */
  public final Provider<DashboardPresenterImpl<DashboardView>> providerProvider;

  public DashboardPresenterFactory(
      ActivityModule module, Provider<DashboardPresenterImpl<DashboardView>> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public DashboardPresenter<DashboardView> get() {
    return proxyBindDashboardPresenter(module, providerProvider.get());
  }

  public static DashboardPresenterFactory create(
      ActivityModule module, Provider<DashboardPresenterImpl<DashboardView>> provider) {
    return new DashboardPresenterFactory(module, provider);
  }

  /**
   * Proxies {@link ActivityModule#bindDashboardPresenter(DashboardPresenterImpl)} and rejects a null result.
   */
  public static DashboardPresenter<DashboardView> proxyBindDashboardPresenter(
      ActivityModule instance, DashboardPresenterImpl<DashboardView> instance2) {
    DashboardPresenter<DashboardView> presenter = instance.bindDashboardPresenter(instance2);
    // Turns a null result from the module into a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
