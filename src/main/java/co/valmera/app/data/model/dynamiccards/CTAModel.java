/*
 * Holds one call-to-action that Gson fills from JSON: a label, an icon string, a session value and
 * a deeplink, each bound to the key in its SerializedName annotation. Other card models reuse it
 * for viewAll, cta and menu entries.
 */
package co.valmera.app.data.model.dynamiccards;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CTAModel {

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * This is an int, not a boolean, so a missing key leaves it at 0. Its getter keeps the is
     * prefix but returns this int.
     */
    @Expose
    @SerializedName("isExistingSession")
    public int isExistingSession;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public int isExistingSession() {
        return isExistingSession;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsExistingSession(int isExistingSession) {
        this.isExistingSession = isExistingSession;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
