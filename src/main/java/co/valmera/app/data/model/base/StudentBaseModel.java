/*
 * Extends the user record with student-specific fields and a selection flag, and chains Parcel
 * handling to UserBaseModel. The superclass writes its fields first, and this class appends
 * studentId, isStudentActive and the selection byte. The Parcel constructor must therefore call
 * super(in) before reading its own fields.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentBaseModel extends UserBaseModel implements Parcelable {

    @Expose
    @SerializedName("studentId")
    public int studentId;

    @Expose
    @SerializedName("isStudentActive")
    public int isStudentActive;

    /**
     * No Gson annotations; it is carried across a Parcel only.
     */
    public boolean isSelected;

    public StudentBaseModel() {
    }

    /**
     * Sets only id, name and imageUrl through the inherited setters; studentId and isStudentActive
     * stay 0.
     */
    public StudentBaseModel(int id, String name, String imageUrl) {
        setId(id);
        setName(name);
        setImageUrl(imageUrl);
    }

    protected StudentBaseModel(Parcel in) {
        super(in);
        studentId = in.readInt();
        isStudentActive = in.readInt();
        isSelected = in.readByte() != 0;
    }

    /**
     * Hides UserBaseModel.CREATOR, so unparcelling this class yields a StudentBaseModel with the
     * extra fields rather than a plain user.
     */
    public static final Creator<StudentBaseModel> CREATOR = new Creator<StudentBaseModel>() {
        @Override
        public StudentBaseModel createFromParcel(Parcel in) {
            return new StudentBaseModel(in);
        }

        @Override
        public StudentBaseModel[] newArray(int size) {
            return new StudentBaseModel[size];
        }
    };

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getIsStudentActive() {
        return isStudentActive;
    }

    public void setIsStudentActive(int isStudentActive) {
        this.isStudentActive = isStudentActive;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(studentId);
        dest.writeInt(isStudentActive);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
