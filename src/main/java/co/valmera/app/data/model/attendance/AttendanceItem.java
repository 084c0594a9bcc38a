/*
 * Holds one student's attendance row as Gson maps it from the JSON keys named on each field, and
 * supports copying through clone.
 */
package co.valmera.app.data.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceItem implements Cloneable {

    @Expose
    @SerializedName("studentId")
    public int studentId;

    /**
     * isPresent is an int, not a boolean, so callers compare numeric values rather than true or
     * false.
     */
    @Expose
    @SerializedName("isPresent")
    public int isPresent;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("attendanceId")
    public int attendanceId;

    @Expose
    @SerializedName("name")
    public String name;

    public int getAttendanceId() {
        return attendanceId;
    }

    public String getName() {
        return name;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns a field-by-field copy from Object.clone; every field is an int or an immutable
     * String, so changing the copy never alters the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
