/*
 * Hands a presenter to a students fragment by writing straight to its public presenter field.
 */
package app.tutor.batchstudents;

import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;

public final class StudentsFragment_MembersInjector {
    public static void injectPresenter(StudentsFragment instance, StudentsMvpPresenter<StudentsMvpView> presenter) {
        instance.presenter = presenter;
    }
}
