/*
 * Dagger members injector that fills the presenter field of EditTestMarksFragment with a
 * TestDetailsMvpPresenter taken from the provider it was built with.
 */
package app.ui.tutor.testdetails;

import co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTestMarksFragmentMembersInjector implements MembersInjector<EditTestMarksFragment> {
  private final Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> presenterProvider;

  public EditTestMarksFragmentMembersInjector(
      Provider<TestDetailsMvpPresenter<TestDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditTestMarksFragment instance) {
    // Each injection pulls a new value from the provider, so whether screens share one presenter
    // depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditTestMarksFragment instance,
      TestDetailsMvpPresenter<TestDetailsMvpView> presenter) {
    // The fragment is in another package, so its presenter field must stay public for this write
    // to compile.
    instance.presenter = presenter;
  }
}
