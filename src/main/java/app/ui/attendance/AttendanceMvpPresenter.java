/*
 * Declares the attendance operations a presenter offers its view: marking and updating a batch's
 * attendance, setting a topic, loading history for a date, and checking a class id.
 */
package app.ui.attendance;

import app.ui.base.MvpView;

import com.google.gson.JsonArray;

public interface AttendanceMvpPresenter<V extends AttendanceMvpView> extends MvpView<V> {

    void updateAttendance(int batchId, String date, JsonArray attendanceArray, boolean isSendSms, int batchSubjectId);

    void markAttendance(int batchId, String date, JsonArray attendanceArray, boolean isSendSms, int classId, String topic);

    void updateTopic(int batchId, String date, String topic, int classId);

    boolean isBatchSubject(int classId);

    void getAttendanceHistory(int batchId, String date, int classID);

}
