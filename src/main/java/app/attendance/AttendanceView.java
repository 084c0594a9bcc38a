/*
 * Callbacks the attendance presenter drives: a page of data with its clear flag, confirmation of
 * saved feedback, and the host activity used for string lookups.
 */
package app.attendance;

import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.attendance.StudentAttendanceModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

public interface AttendanceView extends MvpView2 {

    void showAttendance(StudentAttendanceModel.AttendanceData attendanceData, boolean clear);

    void showFeedbackSaved(StudentAttendance studentAttendance);

    BaseActivity getBaseActivity();
}
