/*
 * Holds one enquiry status as received from JSON (a name, a colour code and a numeric value) plus
 * a local isSelected flag. It implements Parcelable so it can travel in a Bundle or Intent. The
 * Parcel constructor and writeToParcel must keep the same field order, or values shift into the
 * wrong fields on read.
 */
package co.valmera.app.data.model.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryStatus implements Parcelable {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("colorCode")
    public String colorCode;

    @Expose
    @SerializedName("value")
    public int value;

    /**
     * Carries no Gson annotations and is changed through setSelected. In a Parcel it is stored as
     * one byte: true is written as 1 and read back as true, because any non-zero byte counts.
     */
    public boolean isSelected;

    public EnquiryStatus() {
    }

    protected EnquiryStatus(Parcel in) {
        name = in.readString();
        colorCode = in.readString();
        value = in.readInt();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<EnquiryStatus> CREATOR = new Creator<EnquiryStatus>() {
        @Override
        public EnquiryStatus createFromParcel(Parcel in) {
            return new EnquiryStatus(in);
        }

        @Override
        public EnquiryStatus[] newArray(int size) {
            return new EnquiryStatus[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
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
        dest.writeString(name);
        dest.writeString(colorCode);
        dest.writeInt(value);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
