/*
 * Operations a student-details screen asks of its presenter: load, delete or change the active
 * status of a student in a batch, and compare an id with the current user.
 */
package app.injection.studentdetails;

import app.ui.base.MvpView;

public interface StudentDetailsPresenter<V extends StudentDetailsMvpView> extends MvpView<V> {

    void getStudentDetails(int studentId, String batchCode);

    void deleteStudent(int studentId, String batchCode);

    void updateStudentActiveStatus(int studentId, String batchCode, int isActive);

    boolean isCurrentUser(int userId);
}
