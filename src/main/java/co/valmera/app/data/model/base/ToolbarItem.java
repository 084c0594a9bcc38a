/*
 * Pairs an icon URL with a DeeplinkModel as read from JSON, and can be passed as a Parcel.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolbarItem implements Parcelable {

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public ToolbarItem() {
    }

    /**
     * Reads iconUrl and then the deeplink, the order writeToParcel writes them. The DeeplinkModel
     * class loader lets readParcelable find its creator, and a null deeplink comes back as null.
     */
    protected ToolbarItem(Parcel in) {
        iconUrl = in.readString();
        deeplink = in.readParcelable(DeeplinkModel.class.getClassLoader());
    }

    public static final Creator<ToolbarItem> CREATOR = new Creator<ToolbarItem>() {
        @Override
        public ToolbarItem createFromParcel(Parcel in) {
            return new ToolbarItem(in);
        }

        @Override
        public ToolbarItem[] newArray(int size) {
            return new ToolbarItem[size];
        }
    };

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconUrl);
        // Forwards flags so the nested deeplink is written under the same options; a null deeplink
        // is written as a null marker.
        dest.writeParcelable(deeplink, flags);
    }
}
