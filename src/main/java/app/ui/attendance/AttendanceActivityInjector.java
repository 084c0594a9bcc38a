package app.ui.attendance;

import co.valmera.app.ui.tutor.attendance.AttendanceActivity;

import dagger.MembersInjector;

public final class AttendanceActivityInjector implements MembersInjector<AttendanceActivity> {
    public static void injectPresenter(AttendanceActivity instance, AttendanceMvpPresenter<AttendanceMvpView> presenter) {
        instance.presenter = presenter;
    }
}
