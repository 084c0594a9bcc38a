package app.homework.selectstudent;

import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;

import dagger.MembersInjector;

public final class SelectHomeworkStudentInjector implements
        MembersInjector<SelectHomeworkStudentActivity> {

    public static void injectPresenter(SelectHomeworkStudentActivity activity, StudentsPresenter<StudentsView> p) {
        activity.presenter = p;
    }
}
