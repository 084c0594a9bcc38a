/*
 * One test row for a student within a batch: the test, tutor, course and batch names, type codes,
 * start and end times, marks and a solution link, all read by Gson from the annotated keys. The
 * scores mix a boxed Float with a primitive int and float, and this changes what a missing key
 * becomes.
 */
package co.valmera.app.data.model.student.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentBatchTest {

    @Expose
    @SerializedName("testName")
    public String testName;

    @Expose
    @SerializedName("tutorName")
    public String tutorName;

    @Expose
    @SerializedName("courseName")
    public String courseName;

    @Expose
    @SerializedName("batchName")
    public String batchName;

    /**
     * The type codes are plain ints whose meanings are not defined in this class; a missing key
     * reads as 0.
     */
    @Expose
    @SerializedName("testType")
    public int testType;

    @Expose
    @SerializedName("onlineTestType")
    public int onlineTestType;

    /**
     * Times are raw strings as sent; nothing here parses them, orders them or checks that endTime
     * follows startTime.
     */
    @Expose
    @SerializedName("startTime")
    public String startTime;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    /**
     * A boxed Float, so an unscored test can arrive as null; getScoredMarks() must be null-checked
     * before unboxing, or a NullPointerException follows.
     */
    @Expose
    @SerializedName("scoredMarks")
    public Float scoredMarks;

    /**
     * A primitive int, so a missing key gives 0, and any ratio built on it must guard against a
     * zero divisor.
     */
    @Expose
    @SerializedName("maxMarks")
    public int maxMarks;

    /**
     * Read as sent, not computed from scoredMarks and maxMarks; 30 of 40 marks only shows as 75 if
     * the server sends 75.
     */
    @Expose
    @SerializedName("percentage")
    public float percentage;

    @Expose
    @SerializedName("solutionUrl")
    public String solutionUrl;

    public String getTestName() {
        return testName;
    }

    public String getTutorName() {
        return tutorName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getTestType() {
        return testType;
    }

    public int getOnlineTestType() {
        return onlineTestType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Float getScoredMarks() {
        return scoredMarks;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public void setOnlineTestType(int onlineTestType) {
        this.onlineTestType = onlineTestType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setScoredMarks(Float scoredMarks) {
        this.scoredMarks = scoredMarks;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setSolutionUrl(String solutionUrl) {
        this.solutionUrl = solutionUrl;
    }
}
