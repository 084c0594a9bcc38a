/*
 * One resell permission entry, read by Gson from key, label, description and status, and
 * Parcelable so it can travel in an Intent or Bundle. The Parcel constructor reads the four fields
 * in the same order that writeToParcel writes them. CREATOR is what Android calls to rebuild the
 * object on the receiving side.
 */
package co.valmera.app.data.model.videostore.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResellPermissionModel implements Parcelable {

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("status")
    public int status;

    public ResellPermissionModel() {
    }

    /**
     * Read order must match writeToParcel exactly: three strings, then the int. Inserting or
     * reordering a field on one side only would shift every later value.
     */
    protected ResellPermissionModel(Parcel in) {
        key = in.readString();
        label = in.readString();
        description = in.readString();
        status = in.readInt();
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeInt(status);
    }

    public static final Creator<ResellPermissionModel> CREATOR = new Creator<ResellPermissionModel>() {
        @Override
        public ResellPermissionModel createFromParcel(Parcel in) {
            return new ResellPermissionModel(in);
        }

        @Override
        public ResellPermissionModel[] newArray(int size) {
            return new ResellPermissionModel[size];
        }
    };
}
