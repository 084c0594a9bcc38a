/*
 * Holds one faculty member or owner of a batch, with an id, a name and an image URL. Gson fills it
 * from JSON, and it travels inside BatchList's faculties list through writeTypedList and CREATOR.
 * The three fields are written and read in the same order, id first.
 */
package co.valmera.app.data.model.batch.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchOwner implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    public BatchOwner() {
    }

    /**
     * Reads id, then name, then imageUrl, matching writeToParcel; a null string written on the
     * other side comes back as null.
     */
    protected BatchOwner(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Parcelable requires this static field; createTypedArrayList in BatchList uses it to rebuild
     * each faculty entry.
     */
    public static final Creator<BatchOwner> CREATOR = new Creator<BatchOwner>() {
        @Override
        public BatchOwner createFromParcel(Parcel in) {
            return new BatchOwner(in);
        }

        @Override
        public BatchOwner[] newArray(int size) {
            return new BatchOwner[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
    }
}
