/*
 * Assigns the presenter of a StudentDetailsActivity. Each injectMembers call takes a fresh value
 * from the presenter provider and passes it to the static injectPresenter. That method writes the
 * activity's presenter field directly, so calling it again replaces the earlier presenter.
 */
package app.injection.studentdetails;

import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDetailsActivityMembersInjector implements MembersInjector<StudentDetailsActivity> {

    private final Provider<StudentDetailsPresenter<StudentDetailsMvpView>> presenterProvider;

    public StudentDetailsActivityMembersInjector(Provider<StudentDetailsPresenter<StudentDetailsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(StudentDetailsActivity studentDetailsActivity) {
        injectPresenter(studentDetailsActivity, presenterProvider.get());
    }

    public static void injectPresenter(StudentDetailsActivity instance, StudentDetailsPresenter<StudentDetailsMvpView> presenter) {
        instance.presenter = presenter;
    }
}
