/*
 * Dagger members injector that assigns an UpdateTestMvpPresenter from its provider to
 * UpdateTestActivity's presenter field.
 */
package app.ui.tutor.testupdate;

import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTestActivityMembersInjector implements MembersInjector<UpdateTestActivity> {
  private final Provider<UpdateTestMvpPresenter<UpdateTestMvpView>> presenterProvider;

  public UpdateTestActivityMembersInjector(
      Provider<UpdateTestMvpPresenter<UpdateTestMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpdateTestActivity instance) {
    // Takes a new value from the provider on each injection, so injecting the same activity twice
    // replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateTestActivity instance,
      UpdateTestMvpPresenter<UpdateTestMvpView> presenter) {
    // Direct field write; the field must stay public because the activity is in a different
    // package.
    instance.presenter = presenter;
  }
}
