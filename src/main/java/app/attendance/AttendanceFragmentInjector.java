/*
 * Fills the presenter field of StudentAttendanceFragment. injectMembers takes one presenter from
 * the stored provider and hands it to the static injectPresenter, which does the plain field
 * assignment.
 */
package app.attendance;

import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceFragmentInjector implements MembersInjector<StudentAttendanceFragment> {
    public final Provider<AttendancePresenter<AttendanceView>> presenterProvider;

    public AttendanceFragmentInjector(Provider<AttendancePresenter<AttendanceView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StudentAttendanceFragment> create(Provider<AttendancePresenter<AttendanceView>> presenterProvider) {
        return new AttendanceFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StudentAttendanceFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * Static, so a presenter already in hand can be assigned without an injector instance; it
     * replaces any presenter the fragment already holds.
     */
    public static void injectPresenter(StudentAttendanceFragment instance, AttendancePresenter<AttendanceView> presenter) {
        instance.presenter = presenter;
    }
}
