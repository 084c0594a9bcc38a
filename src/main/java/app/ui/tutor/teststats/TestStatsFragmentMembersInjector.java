/*
 * Dagger members injector that sets the presenter field of TestStatsFragment from its
 * TestDetailsMvpPresenter provider, the same presenter type EditTestMarksFragment receives.
 */
package app.ui.tutor.teststats;

import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;

import dagger.MembersInjector;

import app.ui.tutor.testdetails.TestDetailsMvpPresenter;
import app.ui.tutor.testdetails.TestDetailsMvpView;

import javax.inject.Provider;

public final class TestStatsFragmentMembersInjector implements MembersInjector<TestStatsFragment> {
  private final Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> presenterProvider;

  public TestStatsFragmentMembersInjector(
      Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TestStatsFragment instance) {
    // One provider.get() per injection; whether this yields the same presenter as the other test
    // detail screens depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TestStatsFragment instance,
      TestDetailsMvpPresenter<TestDetailsMvpView> presenter) {
    // The fragment lives in another package, so its presenter field has to be public for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
