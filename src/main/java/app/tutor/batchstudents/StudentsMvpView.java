/*
 * Screen callbacks the students presenter relies on to read the batch id and to push lists,
 * changes and join-request results.
 */
package app.tutor.batchstudents;

import co.valmera.app.data.model.studentlist.StudentListModel;

import app.ui.base.MvpView2;

public interface StudentsMvpView extends MvpView2 {
    Integer getBatchId();
    void onStudentsChanged();
    void showAcceptRejectResult(boolean isAccepted);
    void showStudents(StudentListModel.StudentList body);
}
