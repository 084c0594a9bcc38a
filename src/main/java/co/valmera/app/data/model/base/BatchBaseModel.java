/*
 * Describes a batch that Gson reads from JSON, that is carried between screens as a Parcel, and
 * that is shown in selection lists through Selectable. The Parcel constructor and writeToParcel
 * must list the same fields in the same order, with subjects as a typed list of NameId and
 * isSelected as one byte. isSelected is UI state: it lacks @Expose, so a Gson set to require
 * @Expose skips it, but it does survive parcelling.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchBaseModel implements Parcelable, co.valmera.app.ui.base.Selectable {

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
    @SerializedName("ownerId")
    public int ownerId;

    @Expose
    @SerializedName("createdDate")
    public String createdDate;

    @Expose
    @SerializedName("subjects")
    public ArrayList<NameId> subjects;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("subjectName")
    public String subjectName;

    @Expose
    @SerializedName("courseName")
    public String courseName;

    /**
     * Defaults to -1 rather than 0; Gson builds the object through the no-argument constructor, so
     * -1 remains when the JSON lacks courseId. There is no setter.
     */
    @Expose
    @SerializedName("courseId")
    public int courseId = -1;

    public boolean isSelected;

    public BatchBaseModel() {
    }

    /**
     * Reads fields in write order; createTypedArrayList rebuilds each subject through
     * NameId.CREATOR and returns null if a null list was written, so subjects may be null
     * afterwards.
     */
    protected BatchBaseModel(Parcel in) {
        batchId = in.readInt();
        batchCode = in.readString();
        name = in.readString();
        ownerId = in.readInt();
        createdDate = in.readString();
        subjects = in.createTypedArrayList(NameId.CREATOR);
        categoryName = in.readString();
        subjectName = in.readString();
        courseName = in.readString();
        courseId = in.readInt();
        // Any nonzero byte counts as selected, matching the 1 or 0 that writeToParcel writes.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<BatchBaseModel> CREATOR = new Creator<BatchBaseModel>() {
        @Override
        public BatchBaseModel createFromParcel(Parcel in) {
            return new BatchBaseModel(in);
        }

        @Override
        public BatchBaseModel[] newArray(int size) {
            return new BatchBaseModel[size];
        }
    };

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public ArrayList<NameId> getSubjects() {
        return subjects;
    }

    public void setSubjects(ArrayList<NameId> subjects) {
        this.subjects = subjects;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns batchId as text, so 42 becomes "42", giving Selectable an id string.
     */
    @Override
    public String getItemId() {
        return String.valueOf(batchId);
    }

    /**
     * Uses the batch name as the display label; it may be null if the JSON had no name.
     */
    @Override
    public String getItemName() {
        return name;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batchId);
        dest.writeString(batchCode);
        dest.writeString(name);
        dest.writeInt(ownerId);
        dest.writeString(createdDate);
        // writeTypedList writes the count and then each NameId through its own writeToParcel, so
        // NameId's field order matters here too.
        dest.writeTypedList(subjects);
        dest.writeString(categoryName);
        dest.writeString(subjectName);
        dest.writeString(courseName);
        dest.writeInt(courseId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
