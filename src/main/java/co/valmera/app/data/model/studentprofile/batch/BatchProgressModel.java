/*
 * Plain Gson model for one batch entry: ids and names, permission and active flags held as ints, a
 * creation date kept as raw text, and nested attendance counts. It is not Parcelable.
 */
package co.valmera.app.data.model.studentprofile.batch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchProgressModel {

    /**
     * Primitive int, so an absent "batchId" reads as 0, which cannot be told apart from a real id
     * of 0.
     */
    @Expose
    @SerializedName("batchId")
    public int batchId;

    @Expose
    @SerializedName("batchCode")
    public String batchCode;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("courseName")
    public String courseName;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    /**
     * Held as an int, not a boolean, so the JSON must carry a number here. Gson's int handling
     * rejects a JSON true or false and fails the whole parse, and a missing key gives 0. The same
     * holds for isActive.
     */
    @Expose
    @SerializedName("hasPermission")
    public int hasPermission;

    @Expose
    @SerializedName("isActive")
    public int isActive;

    /**
     * Stored exactly as the server sends it. No date parsing happens here, so any sorting or
     * formatting must parse this string first.
     */
    @Expose
    @SerializedName("createdDate")
    public String createdDate;

    @Expose
    @SerializedName("attendace")
    public Attendance attendace;

    public int getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getName() {
        return name;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getHasPermission() {
        return hasPermission;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Attendance getAttendace() {
        return attendace;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setHasPermission(int hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setAttendace(Attendance attendace) {
        this.attendace = attendace;
    }

    /**
     * Holds two raw counts and computes nothing from them. Any percentage must be derived by the
     * reader, for example 12 attended of 16 gives 12 * 100 / 16 = 75 in int arithmetic. A
     * totalClasses of 0 would divide by zero.
     */
    public static class Attendance {

        @Expose
        @SerializedName("classesAttended")
        public int classesAttended;

        @Expose
        @SerializedName("totalClasses")
        public int totalClasses;

        public int getClassesAttended() {
            return classesAttended;
        }

        public int getTotalClasses() {
            return totalClasses;
        }

        public void setClassesAttended(int classesAttended) {
            this.classesAttended = classesAttended;
        }

        public void setTotalClasses(int totalClasses) {
            this.totalClasses = totalClasses;
        }
    }
}
