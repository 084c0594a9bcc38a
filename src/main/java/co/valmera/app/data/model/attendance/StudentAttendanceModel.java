/*
 * Wraps a student's attendance history: Gson reads the "data" object into AttendanceData, whose
 * "attendances" array becomes a list of StudentAttendance, alongside the inherited message and
 * status.
 */
package co.valmera.app.data.model.attendance;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentAttendanceModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AttendanceData attendanceData;

    public AttendanceData getAttendanceData() {
        return attendanceData;
    }

    public void setAttendanceData(AttendanceData attendanceData) {
        this.attendanceData = attendanceData;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance; studentAttendances is
     * null, not empty, when the key is absent.
     */
    public static class AttendanceData {

        @Expose
        @SerializedName("attendances")
        public ArrayList<StudentAttendance> studentAttendances;

        public ArrayList<StudentAttendance> getStudentAttendances() {
            return studentAttendances;
        }

        public void setStudentAttendances(ArrayList<StudentAttendance> studentAttendances) {
            this.studentAttendances = studentAttendances;
        }
    }
}
