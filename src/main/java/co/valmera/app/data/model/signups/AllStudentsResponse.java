/*
 * Response model that maps data.students onto a list of StudentBaseModel through the nested
 * AllStudentsModel wrapper. StudentListModel reads the same shape under different class names,
 * while StudentsArrayModel expects the array directly under data.
 */
package co.valmera.app.data.model.signups;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllStudentsResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AllStudentsModel allStudentsModel;

    public AllStudentsModel getAllStudentsModel() {
        return allStudentsModel;
    }

    public void setAllStudentsModel(AllStudentsModel allStudentsModel) {
        this.allStudentsModel = allStudentsModel;
    }

    public static class AllStudentsModel {

        /**
         * Null, not empty, when the students key is missing.
         */
        @Expose
        @SerializedName("students")
        public ArrayList<StudentBaseModel> studentsList;

        public ArrayList<StudentBaseModel> getStudentsList() {
            return studentsList;
        }

        public void setStudentsList(ArrayList<StudentBaseModel> studentsList) {
            this.studentsList = studentsList;
        }
    }
}
