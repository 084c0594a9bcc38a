package app.tutor.createtest.testtype;

import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;

import dagger.MembersInjector;

public final class TestTypeFragment_MembersInjector implements MembersInjector<TestTypeFragment> {
  public static void injectPresenter(TestTypeFragment instance,
      TestTypeMvpPresenter<TestTypeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
