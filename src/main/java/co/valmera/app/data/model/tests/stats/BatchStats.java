/*
 * Holds marks statistics parsed by Gson: the marks ceiling, the average, highest and lowest marks,
 * an int flag read as a boolean, the sections list and one StudentStat per student. There are no
 * setters, so only Gson or direct writes to the public fields fill it.
 */
package co.valmera.app.data.model.tests.stats;

import co.valmera.app.data.model.tests.TestSections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchStats {

    @Expose
    @SerializedName("maxMarks")
    public int maxMarks;

    /**
     * The three aggregates are boxed Double, so each stays null when its key is absent or null;
     * the int fields fall back to 0 instead.
     */
    @Expose
    @SerializedName("averageMarks")
    public Double averageMarks;

    @Expose
    @SerializedName("highestMarks")
    public Double highestMarks;

    @Expose
    @SerializedName("lowestMarks")
    public Double lowestMarks;

    @Expose
    @SerializedName("isSmsSent")
    public int isSmsSent;

    @Expose
    @SerializedName("sections")
    public ArrayList<TestSections> sections;

    @Expose
    @SerializedName("students")
    public ArrayList<StudentStat> students;

    public int getMaxMarks() {
        return maxMarks;
    }

    public Double getAverageMarks() {
        return averageMarks;
    }

    public Double getHighestMarks() {
        return highestMarks;
    }

    public Double getLowestMarks() {
        return lowestMarks;
    }

    /**
     * Only the exact value 1 counts as sent: 0, 2 or a missing key (int default 0) all return
     * false.
     */
    public boolean isSmsSent() {
        return isSmsSent == 1;
    }

    public ArrayList<TestSections> getSections() {
        return sections;
    }

    public ArrayList<StudentStat> getStudents() {
        return students;
    }

    /**
     * scoredMarks is boxed and is null whenever the payload omits it for that student.
     */
    public static class StudentStat {

        @Expose
        @SerializedName("studentId")
        public int studentId;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("scoredMarks")
        public Double scoredMarks;

        public int getStudentId() {
            return studentId;
        }

        public String getName() {
            return name;
        }

        public Double getScoredMarks() {
            return scoredMarks;
        }
    }
}
