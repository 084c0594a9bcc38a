/*
 * Injects an UpcomingFeesPresenter into an UpcomingFragment's presenter field; injectMembers takes
 * one value from the provider on each call and assigns it through the static injectPresenter,
 * which can also be called on its own.
 */
package app.fees.upcoming;

import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingFragmentMembersInjector implements MembersInjector<UpcomingFragment> {
  private final Provider<UpcomingFeesPresenter<UpcomingFeesView>> presenterProvider;

  public UpcomingFragmentMembersInjector(Provider<UpcomingFeesPresenter<UpcomingFeesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpcomingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpcomingFragment instance,
      UpcomingFeesPresenter<UpcomingFeesView> presenter) {
    instance.presenter = presenter;
  }
}
