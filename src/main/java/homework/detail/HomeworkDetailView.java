/*
 * Callbacks that HomeworkDetailPresenter drives: details and students to display, a load-error
 * state, and notices after a status change or a deletion. After a delete, showDeleteSuccess
 * precedes finishAfterDelete.
 */
package homework.detail;

import co.valmera.app.data.model.homework.AssignmentDetail;
import co.valmera.app.data.model.homework.AssignmentStudentDetailsModel;

import app.ui.base.MvpView2;

public interface HomeworkDetailView extends MvpView2 {

    void showDetails(AssignmentDetail assignmentDetail);

    void showLoadError();

    void showStudents(boolean clear, AssignmentStudentDetailsModel studentDetailsModel);

    void onStatusChanged();

    void showDeleteSuccess();

    void finishAfterDelete();

    void onStatusUpdated(boolean sendSms);
}
