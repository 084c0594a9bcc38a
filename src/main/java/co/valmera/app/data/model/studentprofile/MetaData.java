/*
 * Holds one set of user and student ids, a name, an image URL and a mobile number as Gson reads
 * them from JSON, and lets the object be passed between Android components as a Parcelable.
 * Android rebuilds an instance through CREATOR, which calls the Parcel constructor. That
 * constructor reads the five fields back in exactly the order writeToParcel writes them.
 */
package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MetaData implements Parcelable {

    /**
     * This is a boxed Integer rather than an int, so a missing or null "userId" stays null instead
     * of becoming 0. writeValue and readValue carry that null across a Parcel.
     */
    @Expose
    @SerializedName("userId")
    public Integer userId;

    @Expose
    @SerializedName("studentId")
    public Integer studentId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    public MetaData() {
    }

    /**
     * Values are read in the order writeToParcel writes them: userId, studentId, name, imageUrl,
     * mobile. A new field must go in at the same position in both methods, or each later value is
     * read from the wrong slot.
     */
    protected MetaData(Parcel in) {
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        imageUrl = in.readString();
        mobile = in.readString();
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(studentId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(mobile);
    }

    public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
        @Override
        public MetaData createFromParcel(Parcel in) {
            return new MetaData(in);
        }

        @Override
        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }
    };
}
