/*
 * Fills the presenter field of a KSplashActivity. injectMembers takes one presenter from the held
 * provider and passes it to the static injectPresenter, which writes it straight into the
 * activity's field; create only wraps a provider in a new injector.
 */
package app.login.splash;

import co.valmera.app.ui.common.splash.KSplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KSplashActivityMembersInjector implements MembersInjector<KSplashActivity> {
  public final Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider;

  public KSplashActivityMembersInjector(Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KSplashActivity> create(Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    return new KSplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KSplashActivity instance) {
    // The provider is asked again on each call, so whether two activities share a presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KSplashActivity instance,
      SplashMvpPresenter<SplashMvpView> presenter) {
    instance.presenter = presenter;
  }
}
