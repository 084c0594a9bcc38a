/*
 * Fills the presenter field of a UtmUpdateService. injectMembers takes one presenter from the held
 * provider and passes it to the static injectPresenter, which writes it straight into the
 * service's field; create only wraps a provider in a new injector.
 */
package app.login.splash.utm;

import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtmUpdateServiceMembersInjector implements MembersInjector<UtmUpdateService> {
  public final Provider<UtmUpdateMvpPresenter> presenterProvider;

  public UtmUpdateServiceMembersInjector(Provider<UtmUpdateMvpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UtmUpdateService> create(Provider<UtmUpdateMvpPresenter> presenterProvider) {
    return new UtmUpdateServiceMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UtmUpdateService instance) {
    // The provider is asked again on each call, so whether two services share a presenter depends
    // on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UtmUpdateService instance, UtmUpdateMvpPresenter presenter) {
    instance.presenter = presenter;
  }
}
