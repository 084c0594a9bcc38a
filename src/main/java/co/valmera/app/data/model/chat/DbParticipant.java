/*
 * Holds one chat participant's id, name and image URL, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the fields in the same order.
 */
package co.valmera.app.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DbParticipant implements Parcelable {

    @Expose
    @SerializedName("userId")
    public int userId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    public DbParticipant() {
    }

    /**
     * Reads userId, name and imageUrl in exactly the order writeToParcel writes them; reordering
     * either side shifts every later value into the wrong field.
     */
    protected DbParticipant(Parcel in) {
        userId = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<DbParticipant> CREATOR = new Creator<DbParticipant>() {
        @Override
        public DbParticipant createFromParcel(Parcel in) {
            return new DbParticipant(in);
        }

        @Override
        public DbParticipant[] newArray(int size) {
            return new DbParticipant[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(imageUrl);
    }
}
