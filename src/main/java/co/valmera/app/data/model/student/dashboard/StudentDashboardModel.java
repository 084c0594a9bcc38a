/*
 * Response model that maps the data object onto a StudentDashboard; getStudentDashboard() is null
 * when data is missing, so check it before reading counts.
 */
package co.valmera.app.data.model.student.dashboard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDashboardModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StudentDashboard studentDashboard;

    public StudentDashboard getStudentDashboard() {
        return studentDashboard;
    }

    public void setStudentDashboard(StudentDashboard studentDashboard) {
        this.studentDashboard = studentDashboard;
    }
}
