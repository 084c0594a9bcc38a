/*
 * Edit-screen callbacks: loaded details arrive in showDetails, and a successful update triggers
 * onHomeworkUpdated.
 */
package homework.create.edit;

import co.valmera.app.data.model.homework.AssignmentDetail;

import app.ui.base.MvpView2;

public interface EditHomeworkView extends MvpView2 {
    void onHomeworkUpdated();

    void showDetails(AssignmentDetail assignmentDetail);
}
