/*
 * Holds the fields of a focus-content card, filled by Gson from the object under the response's
 * "data" key; each field matches the key in its @SerializedName, and the getters and setters only
 * read or write the public fields.
 */
package co.valmera.app.data.model.dynamiccards.FocusContent;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FocusContentModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    /**
     * Kept as the raw string from JSON; nothing here checks it against a fixed set of values.
     */
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("bgImageUrl")
    public String bgImageUrl;

    /**
     * Nested object parsed into DeeplinkModel; null when the key is missing or null in the JSON.
     */
    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getType() {
        return type;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
