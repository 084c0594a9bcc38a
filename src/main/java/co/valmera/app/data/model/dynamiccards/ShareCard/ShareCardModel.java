/*
 * Content of a share card as Gson parses it: a title and viewAll CTAModel, then a heading, a
 * sub-heading and a background image URL, plus two emblem slots. The getters and setters only pass
 * the public fields through, adding no defaults.
 */
package co.valmera.app.data.model.dynamiccards.ShareCard;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.EmblemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareCardModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    /**
     * URL string kept as sent; nothing here checks that it is well formed.
     */
    @Expose
    @SerializedName("bgImageUrl")
    public String bgImageUrl;

    /**
     * Two independent emblem keys; each is null unless its own key is present, so one may be set
     * without the other.
     */
    @Expose
    @SerializedName("emblem1")
    public EmblemModel emblem1;

    @Expose
    @SerializedName("emblem2")
    public EmblemModel emblem2;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public EmblemModel getEmblem1() {
        return emblem1;
    }

    public EmblemModel getEmblem2() {
        return emblem2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setEmblem1(EmblemModel emblem1) {
        this.emblem1 = emblem1;
    }

    public void setEmblem2(EmblemModel emblem2) {
        this.emblem2 = emblem2;
    }
}
