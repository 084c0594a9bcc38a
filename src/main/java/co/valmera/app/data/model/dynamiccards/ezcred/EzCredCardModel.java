/*
 * Carries the display data for a card parsed by Gson: title, heading and subHeading text, three
 * image references (a heading icon, a main image and a background image) and two emblem models.
 * Each field is read from and written to the JSON key named in its SerializedName annotation. No
 * field has a default, so any missing key leaves that reference null.
 */
package co.valmera.app.data.model.dynamiccards.ezcred;

import co.valmera.app.data.model.dynamiccards.EmblemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EzCredCardModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    /**
     * Held as a plain string like the other image fields; nothing here checks its format before it
     * is handed to the caller.
     */
    @Expose
    @SerializedName("headingIcon")
    public String headingIcon;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("bgImageUrl")
    public String bgImageUrl;

    /**
     * emblem and emblem1 come from distinct keys and are independent; either, both or neither may
     * be present.
     */
    @Expose
    @SerializedName("emblem")
    public EmblemModel emblem;

    @Expose
    @SerializedName("emblem1")
    public EmblemModel emblem1;

    public String getTitle() {
        return title;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getHeadingIcon() {
        return headingIcon;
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

    public EmblemModel getEmblem1() {
        return emblem1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setHeadingIcon(String headingIcon) {
        this.headingIcon = headingIcon;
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

    public void setEmblem1(EmblemModel emblem1) {
        this.emblem1 = emblem1;
    }
}
