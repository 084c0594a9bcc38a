/*
 * A Parcelable record of one enquiry activity, parsed by Gson and rebuilt from a Parcel through
 * CREATOR. The Parcel constructor reads id, status, type and endTime in the order writeToParcel
 * writes them.
 */
package co.valmera.app.data.model.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryActivity implements Parcelable {

    /**
     * id and status have getters but no setters here, so after construction they change only
     * through Gson, the Parcel constructor or direct access to the public field.
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * status is a string here, unlike the int status of Enquiry.
     */
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    public EnquiryActivity() {
    }

    protected EnquiryActivity(Parcel in) {
        id = in.readInt();
        status = in.readString();
        type = in.readInt();
        endTime = in.readString();
    }

    public static final Creator<EnquiryActivity> CREATOR = new Creator<EnquiryActivity>() {
        @Override
        public EnquiryActivity createFromParcel(Parcel in) {
            return new EnquiryActivity(in);
        }

        @Override
        public EnquiryActivity[] newArray(int size) {
            return new EnquiryActivity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns 0 since no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(status);
        dest.writeInt(type);
        dest.writeString(endTime);
    }
}
