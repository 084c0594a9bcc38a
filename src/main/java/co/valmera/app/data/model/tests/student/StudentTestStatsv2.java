package co.valmera.app.data.model.tests.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTestStatsv2 {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("scoredMarks")
    public Double scoredMarks;

    @Expose
    @SerializedName("maxMarks")
    public int maxMarks;

    @Expose
    @SerializedName("rank")
    public int rank;

    @Expose
    @SerializedName("grade")
    public String grade;

    public String getName() {
        return name;
    }

    public Double getScoredMarks() {
        return scoredMarks;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public int getRank() {
        return rank;
    }

    public String getGrade() {
        return grade;
    }
}
