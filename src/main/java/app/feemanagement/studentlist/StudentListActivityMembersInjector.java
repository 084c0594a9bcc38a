/*
 * Fills a StudentListActivity's presenter field: injectMembers fetches a presenter from the
 * provider on every call and delegates to the static injectPresenter, which can also be called
 * directly with an existing presenter.
 */
package app.feemanagement.studentlist;

import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListActivityMembersInjector implements MembersInjector<StudentListActivity> {
  private final Provider<StudentListPresenter<StudentListView>> presenterProvider;

  public StudentListActivityMembersInjector(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StudentListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StudentListActivity instance,
      StudentListPresenter<StudentListView> presenter) {
    instance.presenter = presenter;
  }
}
