/*
 * Wraps the StudentTestStatsv2 object parsed from the response's "data" key on top of the shared
 * base response; the field is null when that key is missing.
 */
package co.valmera.app.data.model.tests.student;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTestStatsModelv2 extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StudentTestStatsv2 studentTestStats;

    public StudentTestStatsv2 getStudentTestStats() {
        return studentTestStats;
    }

    public void setStudentTestStats(StudentTestStatsv2 studentTestStats) {
        this.studentTestStats = studentTestStats;
    }
}
