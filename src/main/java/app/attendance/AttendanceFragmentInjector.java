package app.attendance;

import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;

import dagger.MembersInjector;

public final class AttendanceFragmentInjector implements MembersInjector<StudentAttendanceFragment> {

    public static void injectPresenter(StudentAttendanceFragment instance, AttendancePresenter<AttendanceView> presenter) {
        instance.presenter = presenter;
    }
}
