/*
 * Member injector for SelectHomeworkStudentActivity: sets the activity's presenter field to
 * whatever the stored Provider returns.
 */
package app.homework.selectstudent;

import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHomeworkStudentInjector implements
        MembersInjector<SelectHomeworkStudentActivity> {

    public final Provider<StudentsPresenter<StudentsView>> presenterProvider;

    public SelectHomeworkStudentInjector(Provider<StudentsPresenter<StudentsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SelectHomeworkStudentActivity instance) {
        // A fresh get() runs on each injection, and its result is assigned with no further checks.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SelectHomeworkStudentActivity activity, StudentsPresenter<StudentsView> p) {
        activity.presenter = p;
    }
}
