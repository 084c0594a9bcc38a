/*
 * Describes one class slot of a batch: a day number, start and end strings, subject and faculty
 * details, and attendance figures. Gson fills it from JSON, and the three-argument constructor
 * builds a bare slot with only day, start and end set. As a Parcelable it travels inside BatchList
 * through writeTypedList and Timing.CREATOR. The Parcel constructor and writeToParcel move all
 * eleven fields in the same order.
 */
package co.valmera.app.data.model.batch.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timing implements Parcelable {

    @Expose
    @SerializedName("classId")
    public int classId;

    @Expose
    @SerializedName("day")
    public int day;

    /**
     * Start and end are kept as the strings the server sends; nothing here parses them or checks
     * that start comes before end.
     */
    @Expose
    @SerializedName("start")
    public String start;

    @Expose
    @SerializedName("end")
    public String end;

    @Expose
    @SerializedName("subjectName")
    public String subjectName;

    @Expose
    @SerializedName("facultyName")
    public String facultyName;

    @Expose
    @SerializedName("facultyImageUrl")
    public String facultyImageUrl;

    /**
     * The int flags and counts default to 0 when their keys are missing from the JSON.
     */
    @Expose
    @SerializedName("canTakeAttendance")
    public int canTakeAttendance;

    @Expose
    @SerializedName("marked")
    public int marked;

    @Expose
    @SerializedName("presentStudents")
    public int presentStudents;

    @Expose
    @SerializedName("totalStudents")
    public int totalStudents;

    /**
     * No-arg constructor for Gson and for manual creation.
     */
    public Timing() {
    }

    /**
     * Sets only day, start and end. classId stays 0 and the name fields stay null, so getId() on
     * such a slot returns 0 until setClassId is called.
     */
    public Timing(int day, String start, String end) {
        this.day = day;
        this.start = start;
        this.end = end;
    }

    /**
     * Reads in writeToParcel's order, from classId through totalStudents. Moving one read shifts
     * every later value into the wrong field.
     */
    protected Timing(Parcel in) {
        classId = in.readInt();
        day = in.readInt();
        start = in.readString();
        end = in.readString();
        subjectName = in.readString();
        facultyName = in.readString();
        facultyImageUrl = in.readString();
        canTakeAttendance = in.readInt();
        marked = in.readInt();
        presentStudents = in.readInt();
        totalStudents = in.readInt();
    }

    /**
     * Parcelable requires this static field; createTypedArrayList in BatchList uses it to rebuild
     * each slot.
     */
    public static final Creator<Timing> CREATOR = new Creator<Timing>() {
        @Override
        public Timing createFromParcel(Parcel in) {
            return new Timing(in);
        }

        @Override
        public Timing[] newArray(int size) {
            return new Timing[size];
        }
    };

    /**
     * Returns classId, the same value that getClassId returns.
     */
    public int getId() {
        return classId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getFacultyImageUrl() {
        return facultyImageUrl;
    }

    public void setFacultyImageUrl(String facultyImageUrl) {
        this.facultyImageUrl = facultyImageUrl;
    }

    public int getCanTakeAttendance() {
        return canTakeAttendance;
    }

    public void setCanTakeAttendance(int canTakeAttendance) {
        this.canTakeAttendance = canTakeAttendance;
    }

    public int getMarked() {
        return marked;
    }

    public void setMarked(int marked) {
        this.marked = marked;
    }

    public int getPresentStudents() {
        return presentStudents;
    }

    public void setPresentStudents(int presentStudents) {
        this.presentStudents = presentStudents;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    public void setTotalStudents(int totalStudents) {
        this.totalStudents = totalStudents;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay identical to the reads in the Parcel constructor.
        dest.writeInt(classId);
        dest.writeInt(day);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(subjectName);
        dest.writeString(facultyName);
        dest.writeString(facultyImageUrl);
        dest.writeInt(canTakeAttendance);
        dest.writeInt(marked);
        dest.writeInt(presentStudents);
        dest.writeInt(totalStudents);
    }
}
