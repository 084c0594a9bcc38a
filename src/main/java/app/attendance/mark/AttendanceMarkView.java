/*
 * Callbacks the attendance presenter uses to report remark results.
 */
package app.attendance.mark;

import app.ui.base.MvpView2;

public interface AttendanceMarkView extends MvpView2 {
    void onRemarkSaved();

    void showErrorMessage(String message);
}
