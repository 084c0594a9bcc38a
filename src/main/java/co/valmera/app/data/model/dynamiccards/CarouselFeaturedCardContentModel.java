/*
 * Describes one slide in a featured-card carousel. Gson binds url, starUrl, footer, tag and
 * deeplink from the matching keys, and CarouselFeaturedCardModel keeps a list of these.
 */
package co.valmera.app.data.model.dynamiccards;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselFeaturedCardContentModel {

    @Expose
    @SerializedName("url")
    public String url;

    /**
     * A second URL string kept beside url. Both are stored as given, and neither falls back to the
     * other.
     */
    @Expose
    @SerializedName("starUrl")
    public String starUrl;

    @Expose
    @SerializedName("footer")
    public FooterModel footer;

    /**
     * Nested TagModel. Like footer and deeplink, it is null when its key is absent.
     */
    @Expose
    @SerializedName("tag")
    public TagModel tag;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getUrl() {
        return url;
    }

    public String getStarUrl() {
        return starUrl;
    }

    public FooterModel getFooter() {
        return footer;
    }

    public TagModel getTag() {
        return tag;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStarUrl(String starUrl) {
        this.starUrl = starUrl;
    }

    public void setFooter(FooterModel footer) {
        this.footer = footer;
    }

    public void setTag(TagModel tag) {
        this.tag = tag;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
