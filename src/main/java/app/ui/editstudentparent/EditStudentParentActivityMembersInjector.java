package app.ui.editstudentparent;

import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;

import dagger.MembersInjector;

public final class EditStudentParentActivityMembersInjector
        implements MembersInjector<EditStudentParentActivity> {

  public static void injectPresenter(
      EditStudentParentActivity instance,
      EditStudentParentMvpView<EditStudentParentView> presenter) {
    instance.presenter = presenter;
  }
}
