/*
 * Screen callbacks for homework detail: showing the loaded detail, confirming a submit or
 * resubmit, and showing an error state or message.
 */
package app.student.batchdetails.homework;

import co.valmera.app.data.model.homework.AssignmentStudentDetail;

import app.ui.base.MvpView2;

public interface HomeworkDetailMvpView extends MvpView2 {
    void showHomeworkDetail(AssignmentStudentDetail data);
    void onSubmitted(boolean isResubmit);
    void showErrorState();
    void showError(String message);
}
