/*
 * Carries one student's marks and section list. Gson fills it from JSON, and as a Parcelable it
 * can also be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order (int, then Double, then section list), or reading back
 * yields wrong values or fails.
 */
package co.valmera.app.data.model.tests.stats;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.tests.TestSections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentMarks implements Parcelable {

    @Expose
    @SerializedName("studentId")
    public int studentId;

    @Expose
    @SerializedName("scoredMarks")
    public Double marks;

    @Expose
    @SerializedName("sections")
    public ArrayList<TestSections> sectionsList;

    /**
     * Builds an instance in code; fields stay 0 or null until set.
     */
    public StudentMarks() {
    }

    /**
     * Reads in the exact order writeToParcel writes. readValue returns a Double or null, and
     * createTypedArrayList returns null when a null list was written.
     */
    protected StudentMarks(Parcel in) {
        studentId = in.readInt();
        marks = (Double) in.readValue(Double.class.getClassLoader());
        sectionsList = in.createTypedArrayList(TestSections.CREATOR);
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(studentId);
        // writeValue rather than writeDouble lets a null marks survive the round trip, which a
        // primitive write could not hold.
        dest.writeValue(marks);
        dest.writeTypedList(sectionsList);
    }

    public static final Creator<StudentMarks> CREATOR = new Creator<StudentMarks>() {
        @Override
        public StudentMarks createFromParcel(Parcel in) {
            return new StudentMarks(in);
        }

        @Override
        public StudentMarks[] newArray(int size) {
            return new StudentMarks[size];
        }
    };
}
