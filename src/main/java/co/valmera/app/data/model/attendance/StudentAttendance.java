/*
 * Holds one attendance record for a student. Gson fills it from JSON, and it is passed between
 * Android components as a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package co.valmera.app.data.model.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentAttendance implements Parcelable {

    @Expose
    @SerializedName("attendanceId")
    public int attendanceId;

    @Expose
    @SerializedName("feedback")
    public String feedback;

    @Expose
    @SerializedName("rating")
    public int rating;

    /**
     * attDate stays a raw string; nothing here parses or validates it.
     */
    @Expose
    @SerializedName("attDate")
    public String attDate;

    @Expose
    @SerializedName("isPresent")
    public int isPresent;

    public StudentAttendance() {
    }

    /**
     * Reads attendanceId, feedback, rating, attDate and isPresent in that order; any other order
     * would put values into the wrong fields or shift every later read.
     */
    protected StudentAttendance(Parcel in) {
        attendanceId = in.readInt();
        feedback = in.readString();
        rating = in.readInt();
        attDate = in.readString();
        isPresent = in.readInt();
    }

    /**
     * Lets the platform rebuild single instances and arrays from a Parcel; Parcelable lookup
     * requires the field to be named CREATOR.
     */
    public static final Creator<StudentAttendance> CREATOR = new Creator<StudentAttendance>() {
        @Override
        public StudentAttendance createFromParcel(Parcel in) {
            return new StudentAttendance(in);
        }

        @Override
        public StudentAttendance[] newArray(int size) {
            return new StudentAttendance[size];
        }
    };

    public String getAttDate() {
        return attDate;
    }

    /**
     * attDate and isPresent have getters but no setters; they are set by Gson, by the Parcel
     * constructor or by direct field access.
     */
    public int getIsPresent() {
        return isPresent;
    }

    public int getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(int attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attendanceId);
        dest.writeString(feedback);
        dest.writeInt(rating);
        dest.writeString(attDate);
        dest.writeInt(isPresent);
    }
}
