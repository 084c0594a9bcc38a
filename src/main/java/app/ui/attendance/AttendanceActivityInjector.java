/*
 * Sets the presenter field of an AttendanceActivity from a provider of AttendanceMvpPresenter
 * typed to AttendanceMvpView. injectMembers reads the provider once per call and passes the value
 * to the static injectPresenter, which can also be used directly.
 */
package app.ui.attendance;

import co.valmera.app.ui.tutor.attendance.AttendanceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceActivityInjector implements MembersInjector<AttendanceActivity> {
    public final Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider;

    public AttendanceActivityInjector(Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttendanceActivity> create(Provider<AttendanceMvpPresenter<AttendanceMvpView>> presenterProvider) {
        return new AttendanceActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AttendanceActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * This is a plain field assignment, so whatever value is passed, null included, is stored as
     * is.
     */
    public static void injectPresenter(AttendanceActivity instance, AttendanceMvpPresenter<AttendanceMvpView> presenter) {
        instance.presenter = presenter;
    }
}
