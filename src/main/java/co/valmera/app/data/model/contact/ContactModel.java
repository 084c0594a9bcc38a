/*
 * Holds a contact's name and mobile number, filled by Gson or by setters, and Parcelable so it can
 * be passed in an Intent or Bundle.
 */
package co.valmera.app.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactModel implements Parcelable {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    public ContactModel() {
    }

    /**
     * Must read in the order writeToParcel writes, name then mobile; either may be null, since
     * writeString and readString carry nulls.
     */
    protected ContactModel(Parcel in) {
        name = in.readString();
        mobile = in.readString();
    }

    /**
     * newArray returns an array of null slots; createFromParcel builds each entry through the
     * constructor above.
     */
    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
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
        dest.writeString(name);
        dest.writeString(mobile);
    }
}
