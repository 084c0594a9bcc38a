/*
 * Supplies an AttendanceFragment with its presenter. Each injectMembers call asks the provider for
 * a presenter, then injectPresenter assigns it straight to the fragment's presenter field, so a
 * new presenter is fetched every time a fragment is injected.
 */
package app.attendance.mark;

import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  public final Provider<AttendanceMarkPresenter<AttendanceMarkView>> presenterProvider;

  public AttendanceFragment_MembersInjector(Provider<AttendanceMarkPresenter<AttendanceMarkView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceFragment> create(Provider<AttendanceMarkPresenter<AttendanceMarkView>> presenterProvider) {
    return new AttendanceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter is written directly into the field, so the field must stay non-private and
   * visible from this package.
   */
  public static void injectPresenter(AttendanceFragment instance, AttendanceMarkPresenter<AttendanceMarkView> presenter) {
    instance.presenter = presenter;
  }
}
