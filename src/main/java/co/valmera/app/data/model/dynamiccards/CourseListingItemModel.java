/*
 * Describes one row in a course listing. Gson fills a heading, a subHeading, an image URL string
 * and a deeplink from the matching keys, and CourseListingCardModel keeps a list of these rows.
 */
package co.valmera.app.data.model.dynamiccards;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseListingItemModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subHeading")
    public String subHeading;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * This is the row's only action; unlike CardResponseModel, the row has no cta or menu. The
     * field stays null when the key is absent.
     */
    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
