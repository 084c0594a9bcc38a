/*
 * Holds one student's result as parsed by Gson: a name, two marks values, the maximum, a rank with
 * a total count, and a grade string. These are exposed through getters only.
 */
package co.valmera.app.data.model.tests.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTestStatsv2 {

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * marks is a primitive double and becomes 0.0 when its key is absent. scoredMarks is a boxed
     * Double and stays null instead, so check it before unboxing.
     */
    @Expose
    @SerializedName("marks")
    public double marks;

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
    @SerializedName("totalStudents")
    public int totalStudents;

    @Expose
    @SerializedName("grade")
    public String grade;

    public String getName() {
        return name;
    }

    public double getMarks() {
        return marks;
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

    public int getTotalStudents() {
        return totalStudents;
    }

    public String getGrade() {
        return grade;
    }
}
