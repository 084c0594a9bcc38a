/*
 * One card inside a stats card: a heading, a sub-heading, one emblem, a FooterModel and a
 * deeplink, each mapped by Gson from its same-named key.
 */
package co.valmera.app.data.model.dynamiccards.StatsCard;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.dynamiccards.EmblemModel;
import co.valmera.app.data.model.dynamiccards.FooterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatsCardItemModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    /**
     * Single emblem for the card; the footer carries its own emblem1 and emblem2 separately.
     */
    @Expose
    @SerializedName("emblem")
    public EmblemModel emblem;

    /**
     * Shares FooterModel with ListingWithoutFilterItemModel, so the footer's single-heading and
     * two-slot fields are all available here; null when the key is missing.
     */
    @Expose
    @SerializedName("footer")
    public FooterModel footer;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public EmblemModel getEmblem() {
        return emblem;
    }

    public FooterModel getFooter() {
        return footer;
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

    public void setEmblem(EmblemModel emblem) {
        this.emblem = emblem;
    }

    public void setFooter(FooterModel footer) {
        this.footer = footer;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
