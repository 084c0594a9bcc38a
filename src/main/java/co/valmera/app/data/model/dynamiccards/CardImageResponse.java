/*
 * Describes one image slide that Gson parses: a heading, a type string, an image source, a
 * background image, an optional nested call-to-action and a deeplink. ContentCarouselModel keeps a
 * list of these as its images.
 */
package co.valmera.app.data.model.dynamiccards;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardImageResponse {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("src")
    public String src;

    @Expose
    @SerializedName("bgImage")
    public String bgImage;

    /**
     * Nested call-to-action for the slide. It stays null when the JSON has no cta key, so readers
     * must check it before use.
     */
    @Expose
    @SerializedName("cta")
    public CTAModel cta;

    /**
     * The slide's own deeplink, kept apart from any deeplink inside cta.
     */
    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getType() {
        return type;
    }

    public String getSrc() {
        return src;
    }

    public String getBgImage() {
        return bgImage;
    }

    public CTAModel getCta() {
        return cta;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setCta(CTAModel cta) {
        this.cta = cta;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
