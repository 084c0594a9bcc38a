/*
 * Describes a small badge that Gson parses from the text, color, bgColor, icon, iconUrl and
 * deeplink keys, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * the five strings and then the deeplink. The Parcel constructor, which CREATOR calls when
 * unparceling, reads them back in that same order. Card models, FixedModel among them, embed this
 * badge.
 */
package co.valmera.app.data.model.dynamiccards;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmblemModel implements Parcelable {

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("color")
    public String color;

    @Expose
    @SerializedName("bgColor")
    public String bgColor;

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    /**
     * Gson and callers can build an empty instance with this constructor; every field starts null.
     */
    public EmblemModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong value.
     */
    protected EmblemModel(Parcel in) {
        text = in.readString();
        color = in.readString();
        bgColor = in.readString();
        icon = in.readString();
        iconUrl = in.readString();
        // readValue uses DeeplinkModel's class loader to rebuild whatever writeValue stored for
        // the deeplink.
        deeplink = (DeeplinkModel) in.readValue(DeeplinkModel.class.getClassLoader());
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(color);
        dest.writeString(bgColor);
        dest.writeString(icon);
        dest.writeString(iconUrl);
        dest.writeValue(deeplink);
    }

    public static final Creator<EmblemModel> CREATOR = new Creator<EmblemModel>() {
        @Override
        public EmblemModel createFromParcel(Parcel in) {
            return new EmblemModel(in);
        }

        @Override
        public EmblemModel[] newArray(int size) {
            return new EmblemModel[size];
        }
    };
}
