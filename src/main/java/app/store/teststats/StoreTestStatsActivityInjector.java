/*
 * Gives a StoreTestStatsActivity its StoreTestStatsMvpPresenter. injectMembers fetches one from
 * the provider per call and routes it through injectPresenter, which also serves callers that
 * already hold a presenter.
 */
package app.store.teststats;

import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTestStatsActivityInjector implements MembersInjector<StoreTestStatsActivity> {
  private final Provider<StoreTestStatsMvpPresenter<StoreTestStatsView>> presenterProvider;

  public StoreTestStatsActivityInjector(
      Provider<StoreTestStatsMvpPresenter<StoreTestStatsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StoreTestStatsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StoreTestStatsActivity instance, StoreTestStatsMvpPresenter<StoreTestStatsView> presenter) {
    // Replaces any presenter the activity already had.
    instance.presenter = presenter;
  }
}
