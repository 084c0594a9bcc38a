/*
 * Holds the permission flags for a batch co-owner. Each flag is an int that Gson reads from the
 * JSON key of the same name, and the whole object can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the seven ints in one fixed order, so
 * a field that is added or reordered must be changed in both places, or values land in the wrong
 * fields. The PERMISSIONS enum pairs each flag with its JSON key string, and those strings match
 * the @SerializedName values one to one.
 */
package co.valmera.app.data.model.batch.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchCoownerSettings implements Parcelable {

    @Expose
    @SerializedName("batchEditPermission")
    public int batchEditPermission;

    @Expose
    @SerializedName("studentManagementPermission")
    public int studentManagementPermission;

    @Expose
    @SerializedName("attendancePermission")
    public int attendancePermission;

    @Expose
    @SerializedName("testPermission")
    public int testPermission;

    @Expose
    @SerializedName("resourceManagementPermission")
    public int resourceManagementPermission;

    @Expose
    @SerializedName("announcementPermission")
    public int announcementPermission;

    @Expose
    @SerializedName("homeworkManagementPermission")
    public int homeworkManagementPermission;

    /**
     * No-arg constructor used by Gson and by callers that build settings by hand; every flag
     * starts at 0.
     */
    public BatchCoownerSettings() {
    }

    /**
     * Reads the ints in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a mismatch shifts values silently: swapping the first two reads would put the
     * batch edit flag into studentManagementPermission.
     */
    protected BatchCoownerSettings(Parcel in) {
        batchEditPermission = in.readInt();
        studentManagementPermission = in.readInt();
        attendancePermission = in.readInt();
        testPermission = in.readInt();
        resourceManagementPermission = in.readInt();
        announcementPermission = in.readInt();
        homeworkManagementPermission = in.readInt();
    }

    /**
     * Parcelable requires this static field; the platform finds it by name to rebuild instances
     * and arrays from a Parcel.
     */
    public static final Creator<BatchCoownerSettings> CREATOR = new Creator<BatchCoownerSettings>() {
        @Override
        public BatchCoownerSettings createFromParcel(Parcel in) {
            return new BatchCoownerSettings(in);
        }

        @Override
        public BatchCoownerSettings[] newArray(int size) {
            return new BatchCoownerSettings[size];
        }
    };

    public int getBatchEditPermission() {
        return batchEditPermission;
    }

    public void setBatchEditPermission(int batchEditPermission) {
        this.batchEditPermission = batchEditPermission;
    }

    public int getStudentManagementPermission() {
        return studentManagementPermission;
    }

    public void setStudentManagementPermission(int studentManagementPermission) {
        this.studentManagementPermission = studentManagementPermission;
    }

    public int getAttendancePermission() {
        return attendancePermission;
    }

    public void setAttendancePermission(int attendancePermission) {
        this.attendancePermission = attendancePermission;
    }

    public int getTestPermission() {
        return testPermission;
    }

    public void setTestPermission(int testPermission) {
        this.testPermission = testPermission;
    }

    public int getResourceManagementPermission() {
        return resourceManagementPermission;
    }

    public void setResourceManagementPermission(int resourceManagementPermission) {
        this.resourceManagementPermission = resourceManagementPermission;
    }

    public int getAnnouncementPermission() {
        return announcementPermission;
    }

    public void setAnnouncementPermission(int announcementPermission) {
        this.announcementPermission = announcementPermission;
    }

    public int getHomeworkManagementPermission() {
        return homeworkManagementPermission;
    }

    public void setHomeworkManagementPermission(int homeworkManagementPermission) {
        this.homeworkManagementPermission = homeworkManagementPermission;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay identical to the reads in the Parcel constructor.
        dest.writeInt(batchEditPermission);
        dest.writeInt(studentManagementPermission);
        dest.writeInt(attendancePermission);
        dest.writeInt(testPermission);
        dest.writeInt(resourceManagementPermission);
        dest.writeInt(announcementPermission);
        dest.writeInt(homeworkManagementPermission);
    }

    /**
     * Pairs each permission with the JSON key of its field, so code can name a flag by the key the
     * server uses; for example ATTENDANCE.getValue() gives "attendancePermission".
     */
    public static enum PERMISSIONS {

        BATCH_EDIT("batchEditPermission"),
        STUDENT_MANAGEMENT("studentManagementPermission"),
        ATTENDANCE("attendancePermission"),
        TEST("testPermission"),
        RESOURCE_MANAGEMENT("resourceManagementPermission"),
        ANNOUNCEMENT("announcementPermission"),
        HOMEWORK_MANAGEMENT("homeworkManagementPermission");

        /**
         * Key string fixed when each constant is built; it is final, so it cannot change
         * afterward.
         */
        private final String value;

        PERMISSIONS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
