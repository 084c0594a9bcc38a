/*
 * Defines what the attendance-marking screen asks of its presenter: turning attendance lists into
 * JSON request arrays and sending a single student's remark.
 */
package app.attendance.mark;

import co.valmera.app.data.model.attendance.AttendanceItem;

import app.ui.base.MvpView;

import com.google.gson.JsonArray;

import java.util.ArrayList;

public interface AttendanceMarkPresenter<V extends AttendanceMarkView> extends MvpView<V> {

    /**
     * The two lists are compared position by position, so both must hold the same students in the
     * same order.
     */
    JsonArray getChangedAttendance(ArrayList<AttendanceItem> oldList, ArrayList<AttendanceItem> newList);

    void updateRemark(int studentId, int attendanceId, String remark, int batchId, int classId);

    JsonArray getAttendanceParams(ArrayList<AttendanceItem> chatHeadList);
}
