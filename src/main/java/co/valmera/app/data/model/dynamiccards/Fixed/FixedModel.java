/*
 * Holds a fixed card with a heading, an image URL string, a background color string and an emblem.
 * Gson fills it, and it can pass between Android components as a Parcelable. writeToParcel writes
 * the three strings and then the emblem. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package co.valmera.app.data.model.dynamiccards.Fixed;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.dynamiccards.EmblemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedModel implements Parcelable {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("bgColor")
    public String bgColor;

    @Expose
    @SerializedName("emblem")
    public EmblemModel emblem;

    public FixedModel() {
    }

    /**
     * Reads must follow the write order in writeToParcel. Moving a field on one side only
     * misaligns every later value.
     */
    protected FixedModel(Parcel in) {
        heading = in.readString();
        imageUrl = in.readString();
        bgColor = in.readString();
        // The emblem is nested as a full Parcelable using EmblemModel's class loader. A null
        // emblem written by writeParcelable comes back as null.
        emblem = in.readParcelable(EmblemModel.class.getClassLoader());
    }

    public String getHeading() {
        return heading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public EmblemModel getEmblem() {
        return emblem;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setEmblem(EmblemModel emblem) {
        this.emblem = emblem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(imageUrl);
        dest.writeString(bgColor);
        dest.writeParcelable(emblem, flags);
    }

    public static final Creator<FixedModel> CREATOR = new Creator<FixedModel>() {
        @Override
        public FixedModel createFromParcel(Parcel in) {
            return new FixedModel(in);
        }

        @Override
        public FixedModel[] newArray(int size) {
            return new FixedModel[size];
        }
    };
}
