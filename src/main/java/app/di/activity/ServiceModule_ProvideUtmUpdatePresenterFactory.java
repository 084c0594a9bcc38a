/*
 * Binds UtmUpdateMvpPresenter through ServiceModule.provideUtmUpdatePresenter, taking the concrete
 * UtmUpdatePresenter from its provider. The static helper does both the module call and the null
 * check, so get() and direct callers behave the same.
 */
package app.di.activity;

import app.login.splash.utm.UtmUpdateMvpPresenter;
import app.login.splash.utm.UtmUpdatePresenter;

import javax.inject.Provider;

public final class ServiceModule_ProvideUtmUpdatePresenterFactory implements dagger.internal.Factory<UtmUpdateMvpPresenter> {
  public final ServiceModule module;

  /**
   * Resolved on every get(). This class never keeps the presenter itself.
   */
  public final Provider<UtmUpdatePresenter> presenterProvider;

  public ServiceModule_ProvideUtmUpdatePresenterFactory(ServiceModule module, Provider<UtmUpdatePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideUtmUpdatePresenterFactory create(ServiceModule module, Provider<UtmUpdatePresenter> presenterProvider) {
    return new ServiceModule_ProvideUtmUpdatePresenterFactory(module, presenterProvider);
  }

  public static UtmUpdateMvpPresenter provideUtmUpdatePresenter(ServiceModule instance, UtmUpdatePresenter presenter) {
    UtmUpdateMvpPresenter result = instance.provideUtmUpdatePresenter(presenter);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public UtmUpdateMvpPresenter get() {
    // Delegates to the static helper so the null check lives in one place.
    return provideUtmUpdatePresenter(module, presenterProvider.get());
  }
}
