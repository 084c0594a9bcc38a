/*
 * Response model where data is a JSON array of StudentBatchTest rows, read straight into
 * testsList; an object under data fails to parse.
 */
package co.valmera.app.data.model.student.dashboard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentBatchTestModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<StudentBatchTest> testsList;

    public ArrayList<StudentBatchTest> getTestsList() {
        return testsList;
    }

    public void setTestsList(ArrayList<StudentBatchTest> testsList) {
        this.testsList = testsList;
    }
}
