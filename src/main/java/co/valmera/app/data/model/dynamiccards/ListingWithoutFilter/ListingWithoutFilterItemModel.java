/*
 * One row of a listing, parsed by Gson; ListingWithoutFilterModel and PaymentCarouselCardModel
 * both hold lists of it. A row has a heading, a sub-heading, a FooterModel, a Status badge and a
 * deeplink. The nested Status class maps the text, color and url keys of its own object.
 */
package co.valmera.app.data.model.dynamiccards.ListingWithoutFilter;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.dynamiccards.FooterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingWithoutFilterItemModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    /**
     * Nested FooterModel; StatsCardItemModel's footer uses the same type, so a change to it
     * affects both.
     */
    @Expose
    @SerializedName("footer")
    public FooterModel footer;

    @Expose
    @SerializedName("status")
    public Status status;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public FooterModel getFooter() {
        return footer;
    }

    public Status getStatus() {
        return status;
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

    public void setFooter(FooterModel footer) {
        this.footer = footer;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * Static nested so Gson can construct it without an enclosing ListingWithoutFilterItemModel
     * instance; its fields map the keys of the "status" object.
     */
    public static class Status {

        @Expose
        @SerializedName("text")
        public String text;

        /**
         * Color text is kept as sent, unparsed and unchecked.
         */
        @Expose
        @SerializedName("color")
        public String color;

        @Expose
        @SerializedName("url")
        public String url;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
