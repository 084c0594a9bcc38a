/*
 * Sets the presenter field of a TestTimingsFragment from a Provider. create only wraps the
 * provider. injectMembers asks the provider for one presenter per call and passes it to
 * injectPresenter, which assigns it directly to the fragment's field.
 */
package app.tutor.createtest.testtimings;

import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTimingsFragment_MembersInjector implements MembersInjector<TestTimingsFragment> {
  public final Provider<TestTimingsMvpPresenter<TestTimingsMvpView>> presenterProvider;

  public TestTimingsFragment_MembersInjector(Provider<TestTimingsMvpPresenter<TestTimingsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestTimingsFragment> create(Provider<TestTimingsMvpPresenter<TestTimingsMvpView>> presenterProvider) {
    return new TestTimingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestTimingsFragment instance) {
    // One get per injection, so sharing a presenter between fragments is decided by the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TestTimingsFragment instance,
      TestTimingsMvpPresenter<TestTimingsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
