package app.tutor.createtest.testtimings;

import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;

import dagger.MembersInjector;

public final class TestTimingsFragment_MembersInjector implements MembersInjector<TestTimingsFragment> {
  public static void injectPresenter(TestTimingsFragment instance,
      TestTimingsMvpPresenter<TestTimingsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
