/*
 * Sets the presenter field of an AllFiltersActivity for Dagger. injectMembers obtains one
 * AllFiltersMvpPresenter from the held Provider and hands it to the static injectPresenter, which
 * does the field write and can also be used directly.
 */
package app.injection.genericfilters.allfilters;

import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFiltersActivityMembersInjector implements MembersInjector<AllFiltersActivity> {
  public final Provider<AllFiltersMvpPresenter<AllFiltersMvpView>> presenterProvider;

  public AllFiltersActivityMembersInjector(Provider<AllFiltersMvpPresenter<AllFiltersMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllFiltersActivity> create(Provider<AllFiltersMvpPresenter<AllFiltersMvpView>> presenterProvider) {
    return new AllFiltersActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllFiltersActivity instance) {
    // The provider is asked once per injection, so any sharing of presenters depends on its
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllFiltersActivity instance,
      AllFiltersMvpPresenter<AllFiltersMvpView> presenter) {
    // Because the activity is in another package, this requires a public field; any earlier
    // presenter is replaced.
    instance.presenter = presenter;
  }
}
