/*
 * Sets a HomeActivity's presenter field for dependency injection; injectMembers takes one HomeView
 * from the provider on each call and assigns it through the static injectPresenter, which works on
 * its own too.
 */
package app.home;

import co.valmera.app.ui.tutor.home.HomeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeView<SplashView>> presenterProvider;

  public HomeActivityMembersInjector(Provider<HomeView<SplashView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeActivity instance,
      HomeView<SplashView> presenter) {
    instance.presenter = presenter;
  }
}
