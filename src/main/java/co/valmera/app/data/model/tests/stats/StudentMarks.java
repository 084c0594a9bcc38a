package co.valmera.app.data.model.tests.stats;

import co.valmera.app.data.model.tests.TestSections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentMarks {

    @Expose
    @SerializedName("studentId")
    public int studentId;

    @Expose
    @SerializedName("scoredMarks")
    public Double marks;

    @Expose
    @SerializedName("sections")
    public ArrayList<TestSections> sectionsList;

    public int getStudentId() {
        return studentId;
    }

    public Double getMarks() {
        return marks;
    }

    public ArrayList<TestSections> getSectionsList() {
        return sectionsList;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setMarks(Double marks) {
        this.marks = marks;
    }

    public void setSectionsList(ArrayList<TestSections> sectionsList) {
        this.sectionsList = sectionsList;
    }
}
