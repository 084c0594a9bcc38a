/*
 * Dagger members injector for StudentDashboardFragment. injectMembers takes one presenter from the
 * provider on each call and assigns it through injectPresenter.
 */
package app.student.dashboard;

import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDashboardFragment_MembersInjector implements MembersInjector<StudentDashboardFragment> {
  @Override
  public void injectMembers(StudentDashboardFragment instance) {
    injectPresenter(instance, interfacepresenterProvider.get());
  }

  private final Provider<DashboardPresenter<DashboardView>> interfacepresenterProvider;

  public StudentDashboardFragment_MembersInjector(Provider<DashboardPresenter<DashboardView>> interfacepresenterProvider) {
    this.interfacepresenterProvider = interfacepresenterProvider;
  }

  public static void injectPresenter(StudentDashboardFragment instance,
      DashboardPresenter<DashboardView> presenter) {
    // Plain field write with no null check. The fragment is in another package, so its presenter
    // field must be public for this to compile.
    instance.presenter = presenter;
  }
}
