/*
 * Callbacks a student-details screen receives from its presenter: the loaded details, and notices
 * after a student is deleted or its active status changes.
 */
package app.injection.studentdetails;

import co.valmera.app.data.model.tutorStudentdetails.StudentDetails;

import app.ui.base.MvpView2;

public interface StudentDetailsMvpView extends MvpView2 {

    void showStudentDetails(StudentDetails studentDetails);
    void onStudentDeleted();
    void onStudentActivated();

    void onActionCompleted();
}
