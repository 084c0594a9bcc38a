/*
 * Dagger members injector that puts an edit presenter into an EditStudentParentActivity. Each
 * injectMembers call takes one value from the stored provider and passes it to the static
 * injectPresenter, which assigns it to the activity's presenter field.
 */
package app.ui.editstudentparent;

import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditStudentParentActivityMembersInjector
        implements MembersInjector<EditStudentParentActivity> {
  public final Provider<EditStudentParentMvpView<EditStudentParentView>> presenterProvider;

  public EditStudentParentActivityMembersInjector(Provider<EditStudentParentMvpView<EditStudentParentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditStudentParentActivity> create(Provider<EditStudentParentMvpView<EditStudentParentView>> presenterProvider) {
    return new EditStudentParentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditStudentParentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(
      EditStudentParentActivity instance,
      EditStudentParentMvpView<EditStudentParentView> presenter) {
    // The activity lives in another package, so its presenter field must be public for this direct
    // write to compile.
    instance.presenter = presenter;
  }
}
