/*
 * Wraps a single filter key string that Gson reads from JSON and that can travel in a Parcel.
 * SubTabs and Tab parcel their filter lists element by element through this class's CREATOR.
 */
package co.valmera.app.data.model.studentprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubTabFilter implements Parcelable {

    @Expose
    @SerializedName("key")
    public String key;

    public SubTabFilter() {
    }

    protected SubTabFilter(Parcel in) {
        key = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry a null key across the Parcel as null, so an absent
        // "key" stays absent.
        dest.writeString(key);
    }

    public static final Creator<SubTabFilter> CREATOR = new Creator<SubTabFilter>() {
        @Override
        public SubTabFilter createFromParcel(Parcel in) {
            return new SubTabFilter(in);
        }

        @Override
        public SubTabFilter[] newArray(int size) {
            return new SubTabFilter[size];
        }
    };
}
