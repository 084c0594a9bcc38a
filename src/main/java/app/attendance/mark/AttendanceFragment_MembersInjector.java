package app.attendance.mark;

import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;

import dagger.MembersInjector;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  public static void injectPresenter(AttendanceFragment instance, AttendanceMarkPresenter<AttendanceMarkView> presenter) {
    instance.presenter = presenter;
  }
}
