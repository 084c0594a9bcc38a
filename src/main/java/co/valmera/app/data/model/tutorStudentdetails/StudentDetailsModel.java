/*
 * Wraps the StudentDetails object parsed from the response's "data" key on top of the shared base
 * response; it is null when that key is missing.
 */
package co.valmera.app.data.model.tutorStudentdetails;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetailsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StudentDetails studentDetails;

    public StudentDetails getStudentDetails() {
        return studentDetails;
    }

    public void setStudentDetails(StudentDetails studentDetails) {
        this.studentDetails = studentDetails;
    }
}
