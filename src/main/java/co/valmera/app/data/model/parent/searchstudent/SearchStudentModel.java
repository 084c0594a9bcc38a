/*
 * Maps a student search response whose "data" member is an array of students. studentsList stays
 * null rather than empty when the key is missing, so callers check for null before iterating.
 */
package co.valmera.app.data.model.parent.searchstudent;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchStudentModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<StudentBaseModel> studentsList;

    public ArrayList<StudentBaseModel> getStudentsList() {
        return studentsList;
    }

    public void setStudentsList(ArrayList<StudentBaseModel> studentsList) {
        this.studentsList = studentsList;
    }
}
