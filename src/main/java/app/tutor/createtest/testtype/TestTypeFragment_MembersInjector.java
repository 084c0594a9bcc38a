/*
 * Sets the presenter field of a TestTypeFragment from a Provider. create only wraps the provider.
 * injectMembers fetches one presenter per call and passes it to injectPresenter, which assigns it
 * directly to the fragment's presenter field.
 */
package app.tutor.createtest.testtype;

import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTypeFragment_MembersInjector implements MembersInjector<TestTypeFragment> {
  public final Provider<TestTypeMvpPresenter<TestTypeMvpView>> presenterProvider;

  public TestTypeFragment_MembersInjector(Provider<TestTypeMvpPresenter<TestTypeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestTypeFragment> create(Provider<TestTypeMvpPresenter<TestTypeMvpView>> presenterProvider) {
    return new TestTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestTypeFragment instance) {
    // The provider is called on each injection, so the provider decides whether presenters are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TestTypeFragment instance,
      TestTypeMvpPresenter<TestTypeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
