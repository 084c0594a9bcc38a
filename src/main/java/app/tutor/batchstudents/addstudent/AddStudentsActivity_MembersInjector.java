/*
 * Hands a presenter to an add-students activity by writing directly to its public presenter field.
 * Both writes use the same presenter type the students fragment takes.
 */
package app.tutor.batchstudents.addstudent;

import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;

import app.tutor.batchstudents.StudentsMvpPresenter;
import app.tutor.batchstudents.StudentsMvpView;

public final class AddStudentsActivity_MembersInjector {
    public static void injectPresenter(AddStudentsActivity instance, StudentsMvpPresenter<StudentsMvpView> presenter) {
        instance.presenter = presenter;
    }

}
