/*
 * Lists the callbacks an attendance presenter makes on its screen after a request ends: finishing
 * marking or updating, SMS state, showing history or its error, and handling the topic dialog.
 */
package app.ui.attendance;

import co.valmera.app.data.model.attendance.AttendanceItemModel;

import app.ui.base.MvpView2;

public interface AttendanceMvpView extends MvpView2 {

    void finishAttendanceMarking();

    void finishAttendanceUpdate();

    void sendAttendanceSms(boolean isSmsSelected);

    void updateSmsStatus(boolean isSmsSelected);

    void showAttendanceHistory(AttendanceItemModel attendanceItemModel);

    void showHistoryError();

    void finishTopicMarking();

    void dismissTopicDialog();

    void refreshTopics();

}
