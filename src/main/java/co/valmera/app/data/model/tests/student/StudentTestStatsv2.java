package co.valmera.app.data.model.tests.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTestStatsv2 {

    @Expose
    @SerializedName("marks")
    public double marks;

    @Expose
    @SerializedName("maxMarks")
    public double maxMarks;

    @Expose
    @SerializedName("rank")
    public int rank;

    @Expose
    @SerializedName("totalStudents")
    public int totalStudents;

    public double getMarks() {
        return marks;
    }

    public double getMaxMarks() {
        return maxMarks;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalStudents() {
        return totalStudents;
    }
}
