/*
 * A fee history row whose main name is the student's name, parsed from "studentName". getMainName
 * returns null when that key was absent.
 */
package co.valmera.app.data.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T_FeeHistoryItem extends FeeHistoryItem {

    @Expose
    @SerializedName("studentName")
    public String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public String getMainName() {
        return getStudentName();
    }
}
