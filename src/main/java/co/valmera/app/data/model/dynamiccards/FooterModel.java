/*
 * Describes a card footer filled by Gson from one JSON object; both ListingWithoutFilterItemModel
 * and StatsCardItemModel embed it under their "footer" key. It carries a single-heading form
 * (heading, icon, iconUrl) next to two numbered slots. Each slot has a heading, sub-heading,
 * heading color, heading icon and emblem, and one deeplink serves the footer as a whole. The
 * getters and setters only read or write the public fields, so any of them may be null when the
 * server omits a key.
 */
package co.valmera.app.data.model.dynamiccards;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FooterModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    /**
     * icon and iconUrl come from separate keys; the model never derives one from the other.
     */
    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    /**
     * Fields ending in 1 and 2 form two parallel slots, and each slot's values come from keys with
     * the same suffix, e.g. heading1, subHeading1, headingColor1, headingIcon1 and emblem1.
     */
    @Expose
    @SerializedName("heading1")
    public String heading1;

    @Expose
    @SerializedName("heading2")
    public String heading2;

    @Expose
    @SerializedName("subHeading1")
    public String subHeading1;

    @Expose
    @SerializedName("subHeading2")
    public String subHeading2;

    /**
     * Colors stay strings exactly as sent, with no parsing or format check here, so code that
     * converts them must handle malformed or absent values.
     */
    @Expose
    @SerializedName("headingColor1")
    public String headingColor1;

    @Expose
    @SerializedName("headingColor2")
    public String headingColor2;

    @Expose
    @SerializedName("headingIcon1")
    public String headingIcon1;

    @Expose
    @SerializedName("headingIcon2")
    public String headingIcon2;

    /**
     * Emblems are nested objects, so an absent key yields null rather than an empty EmblemModel.
     */
    @Expose
    @SerializedName("emblem1")
    public EmblemModel emblem1;

    @Expose
    @SerializedName("emblem2")
    public EmblemModel emblem2;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHeading1() {
        return heading1;
    }

    public String getHeading2() {
        return heading2;
    }

    public String getSubHeading1() {
        return subHeading1;
    }

    public String getSubHeading2() {
        return subHeading2;
    }

    public String getHeadingColor1() {
        return headingColor1;
    }

    public String getHeadingColor2() {
        return headingColor2;
    }

    public String getHeadingIcon1() {
        return headingIcon1;
    }

    public String getHeadingIcon2() {
        return headingIcon2;
    }

    public EmblemModel getEmblem1() {
        return emblem1;
    }

    public EmblemModel getEmblem2() {
        return emblem2;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setHeading1(String heading1) {
        this.heading1 = heading1;
    }

    public void setHeading2(String heading2) {
        this.heading2 = heading2;
    }

    public void setSubHeading1(String subHeading1) {
        this.subHeading1 = subHeading1;
    }

    public void setSubHeading2(String subHeading2) {
        this.subHeading2 = subHeading2;
    }

    public void setHeadingColor1(String headingColor1) {
        this.headingColor1 = headingColor1;
    }

    public void setHeadingColor2(String headingColor2) {
        this.headingColor2 = headingColor2;
    }

    public void setHeadingIcon1(String headingIcon1) {
        this.headingIcon1 = headingIcon1;
    }

    public void setHeadingIcon2(String headingIcon2) {
        this.headingIcon2 = headingIcon2;
    }

    public void setEmblem1(EmblemModel emblem1) {
        this.emblem1 = emblem1;
    }

    public void setEmblem2(EmblemModel emblem2) {
        this.emblem2 = emblem2;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
