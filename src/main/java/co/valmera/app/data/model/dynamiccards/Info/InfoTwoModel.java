/*
 * Holds an info card's content as Gson parses it from the object under "data" in
 * InfoBaseResponseModel. That content is a section title with a viewAll CTAModel, then a heading,
 * a sub-heading, foreground and background image URLs and one emblem. The accessors only pass the
 * public fields through, adding no defaults.
 */
package co.valmera.app.data.model.dynamiccards.Info;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.EmblemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoTwoModel {

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Uses the same CTAModel type as the viewAll field of the other card models in this package;
     * null when the key is absent.
     */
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
     * imageUrl and bgImageUrl come from distinct keys, so either may be null independently of the
     * other.
     */
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("bgImageUrl")
    public String bgImageUrl;

    @Expose
    @SerializedName("emblem")
    public EmblemModel emblem;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public EmblemModel getEmblem() {
        return emblem;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setEmblem(EmblemModel emblem) {
        this.emblem = emblem;
    }
}
