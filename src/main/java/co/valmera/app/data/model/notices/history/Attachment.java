/*
 * Describes one file attached to a notice. Gson fills it from the server, and it passes between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so a field added to one must be added to the other at the same
 * position. localPath and isUploaded have no Gson annotations but still travel through the parcel.
 */
package co.valmera.app.data.model.notices.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachment implements Parcelable {

    /**
     * Starts at -1, so an attachment built through either constructor reads -1 rather than 0. Gson
     * also keeps this value when "id" is absent, because the class has a no-arg constructor for it
     * to use.
     */
    @Expose
    @SerializedName("id")
    public int id = -1;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("public_id")
    public String public_id;

    @Expose
    @SerializedName("format")
    public String format;

    @Expose
    @SerializedName("fileName")
    public String fileName;

    @Expose
    @SerializedName("createdByName")
    public String createdByName;

    public String localPath;

    /**
     * Defaults to 1 on both public constructors, including the four-argument one.
     */
    public int isUploaded = 1;

    public Attachment() {
    }

    /**
     * Leaves id at -1, isUploaded at 1, and createdByName and localPath null.
     */
    public Attachment(String format, String public_id, String url, String fileName) {
        this.format = format;
        this.public_id = public_id;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * Mirrors writeToParcel's order. Swapping two reads would put one string into another's field
     * or misread the two ints.
     */
    protected Attachment(Parcel in) {
        id = in.readInt();
        url = in.readString();
        public_id = in.readString();
        format = in.readString();
        fileName = in.readString();
        createdByName = in.readString();
        localPath = in.readString();
        isUploaded = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPublic_id() {
        return public_id;
    }

    public String getFormat() {
        return format;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getIsUploaded() {
        return isUploaded;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPublic_id(String public_id) {
        this.public_id = public_id;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setIsUploaded(int isUploaded) {
        this.isUploaded = isUploaded;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(public_id);
        dest.writeString(format);
        dest.writeString(fileName);
        dest.writeString(createdByName);
        dest.writeString(localPath);
        dest.writeInt(isUploaded);
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
