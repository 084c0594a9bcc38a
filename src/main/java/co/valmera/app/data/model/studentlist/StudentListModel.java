/*
 * Response model that reads data.students into a StudentBaseModel list through the StudentList
 * wrapper. StudentsArrayModel carries the same list type but expects the array directly under
 * data, so the two are not interchangeable for one response shape.
 */
package co.valmera.app.data.model.studentlist;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StudentList studentsList;

    public StudentList getStudentsList() {
        return studentsList;
    }

    public void setStudentsList(StudentList studentsList) {
        this.studentsList = studentsList;
    }

    public static class StudentList {

        /**
         * Null when the students key is absent.
         */
        @Expose
        @SerializedName("students")
        public ArrayList<StudentBaseModel> students;

        public ArrayList<StudentBaseModel> getStudents() {
            return students;
        }

        public void setStudents(ArrayList<StudentBaseModel> students) {
            this.students = students;
        }
    }
}
