/*
 * Defines the general card shape that several sections share. The carousel-with-text, events and
 * continue models hold a list of these, and the empty-resource response holds one as its data.
 * Gson fills each field from the JSON key named in its SerializedName. Every field here is an
 * object type, so any key the server leaves out keeps its field null. One card can carry a
 * section-level title and viewAll beside its own heading, image, color, status and schedule
 * strings, so any subset may be filled. Nothing here parses or checks the values; callers read the
 * raw strings.
 */
package co.valmera.app.data.model.dynamiccards;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardResponseModel {

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * This uses the same CTAModel type as cta but reads the viewAll key, so a card can carry two
     * separate actions.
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
     * The imageUrl and image keys map to separate fields. Neither one falls back to the other.
     */
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("image")
    public String image;

    /**
     * The color is kept as the raw string from the JSON; no parsing into a color value happens
     * here.
     */
    @Expose
    @SerializedName("color")
    public String color;

    @Expose
    @SerializedName("cta")
    public CTAModel cta;

    /**
     * Up to three emblems arrive under emblem, emblem1 and emblem2. Each is read on its own and is
     * null when its key is absent.
     */
    @Expose
    @SerializedName("emblem")
    public EmblemModel emblem;

    @Expose
    @SerializedName("emblem1")
    public EmblemModel emblem1;

    @Expose
    @SerializedName("emblem2")
    public EmblemModel emblem2;

    /**
     * Footers follow the same numbered pattern as emblems: footer, footer1 and footer2 map to
     * three separate FooterModel fields.
     */
    @Expose
    @SerializedName("footer")
    public FooterModel footer;

    @Expose
    @SerializedName("footer1")
    public FooterModel footer1;

    @Expose
    @SerializedName("footer2")
    public FooterModel footer2;

    /**
     * Menu entries reuse CTAModel. The list is null, not empty, when the key is missing, and Gson
     * builds it as an ArrayList to match the declared type.
     */
    @Expose
    @SerializedName("threeDotMenu")
    public ArrayList<CTAModel> threeDotMenu;

    /**
     * The status type and text are free strings; no enum or check limits their values.
     */
    @Expose
    @SerializedName("statusType")
    public String statusType;

    @Expose
    @SerializedName("statusText")
    public String statusText;

    /**
     * Start and end dates and times are split into four separate strings and stored unparsed, so
     * their format is whatever the server sends.
     */
    @Expose
    @SerializedName("startDate")
    public String startDate;

    @Expose
    @SerializedName("startTime")
    public String startTime;

    @Expose
    @SerializedName("endDate")
    public String endDate;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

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

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public CTAModel getCta() {
        return cta;
    }

    public EmblemModel getEmblem() {
        return emblem;
    }

    public EmblemModel getEmblem1() {
        return emblem1;
    }

    public EmblemModel getEmblem2() {
        return emblem2;
    }

    public FooterModel getFooter() {
        return footer;
    }

    public FooterModel getFooter1() {
        return footer1;
    }

    public FooterModel getFooter2() {
        return footer2;
    }

    public ArrayList<CTAModel> getThreeDotMenu() {
        return threeDotMenu;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCta(CTAModel cta) {
        this.cta = cta;
    }

    public void setEmblem(EmblemModel emblem) {
        this.emblem = emblem;
    }

    public void setEmblem1(EmblemModel emblem1) {
        this.emblem1 = emblem1;
    }

    public void setEmblem2(EmblemModel emblem2) {
        this.emblem2 = emblem2;
    }

    public void setFooter(FooterModel footer) {
        this.footer = footer;
    }

    public void setFooter1(FooterModel footer1) {
        this.footer1 = footer1;
    }

    public void setFooter2(FooterModel footer2) {
        this.footer2 = footer2;
    }

    public void setThreeDotMenu(ArrayList<CTAModel> threeDotMenu) {
        this.threeDotMenu = threeDotMenu;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
