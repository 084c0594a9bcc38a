/*
 * One item of a featured carousel, parsed by Gson. It holds a heading with image and icon URLs, a
 * heading icon with its own deeplink, a TagModel, three emblem slots and a main deeplink for the
 * item. The accessors only read or write the public fields, so a value is null when its key is
 * absent.
 */
package co.valmera.app.data.model.dynamiccards.carouselFeaturedNew;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.dynamiccards.EmblemModel;
import co.valmera.app.data.model.dynamiccards.TagModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselCardItemNew {

    @Expose
    @SerializedName("heading")
    public String heading;

    /**
     * The key is "imgUrl", not "imageUrl" as in InfoTwoModel, so the JSON must use this spelling.
     */
    @Expose
    @SerializedName("imgUrl")
    public String imgUrl;

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    /**
     * headingIconUrl pairs with headingIconDeeplink, a deeplink separate from the item's main
     * deeplink, so the two are filled independently.
     */
    @Expose
    @SerializedName("headingIconUrl")
    public String headingIconUrl;

    @Expose
    @SerializedName("headingIconDeeplink")
    public DeeplinkModel headingIconDeeplink;

    /**
     * Nested TagModel with its own heading and color strings; null when the item has no tag.
     */
    @Expose
    @SerializedName("tag")
    public TagModel tag;

    /**
     * The three emblem slots map the keys emblem1 to emblem3 independently, so any subset may be
     * present.
     */
    @Expose
    @SerializedName("emblem1")
    public EmblemModel emblem1;

    @Expose
    @SerializedName("emblem2")
    public EmblemModel emblem2;

    @Expose
    @SerializedName("emblem3")
    public EmblemModel emblem3;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHeadingIconUrl() {
        return headingIconUrl;
    }

    public DeeplinkModel getHeadingIconDeeplink() {
        return headingIconDeeplink;
    }

    public TagModel getTag() {
        return tag;
    }

    public EmblemModel getEmblem1() {
        return emblem1;
    }

    public EmblemModel getEmblem2() {
        return emblem2;
    }

    public EmblemModel getEmblem3() {
        return emblem3;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setHeadingIconUrl(String headingIconUrl) {
        this.headingIconUrl = headingIconUrl;
    }

    public void setHeadingIconDeeplink(DeeplinkModel headingIconDeeplink) {
        this.headingIconDeeplink = headingIconDeeplink;
    }

    public void setTag(TagModel tag) {
        this.tag = tag;
    }

    public void setEmblem1(EmblemModel emblem1) {
        this.emblem1 = emblem1;
    }

    public void setEmblem2(EmblemModel emblem2) {
        this.emblem2 = emblem2;
    }

    public void setEmblem3(EmblemModel emblem3) {
        this.emblem3 = emblem3;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
