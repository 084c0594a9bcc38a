/*
 * The callbacks StudentHwPresenter drives: show the loaded detail, show a load failure, and
 * confirm a status update.
 */
package app.homework.studenthw;

import app.ui.base.MvpView2;

import co.valmera.app.data.model.homework.AssignmentStudentDetail;

public interface StudentHwMvpView extends MvpView2 {

    void showDetail(AssignmentStudentDetail detail);
    void showDetailError();
    void onStatusUpdated();
}
