/*
 * Groups the attendance rows for one topic, read from the "students" and "topicName" JSON keys;
 * students stays null when that key is missing.
 */
package co.valmera.app.data.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AttendanceItemModel {

    @Expose
    @SerializedName("students")
    public ArrayList<AttendanceItem> students;

    @Expose
    @SerializedName("topicName")
    public String topicName;

    public ArrayList<AttendanceItem> getStudents() {
        return students;
    }

    public String getTopicName() {
        return topicName;
    }
}
