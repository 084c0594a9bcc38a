/*
 * One text entry in a staggered-text card: its heading, a color string and the deeplink for that
 * entry, each mapped by Gson from the same-named key.
 */
package co.valmera.app.data.model.dynamiccards.StaggeredText;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaggeredTextItemModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    /**
     * Color is stored as the raw string, with no parsing here.
     */
    @Expose
    @SerializedName("color")
    public String color;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getColor() {
        return color;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
