/*
 * Holds a featured-card carousel that Gson parses: a section title, a viewAll action, and the
 * slides themselves under the images key.
 */
package co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCardContentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarouselFeaturedCardModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * Despite the images key, each entry is a CarouselFeaturedCardContentModel, not a plain
     * string. It carries an image url, a starUrl, a footer, a tag and a deeplink. The list is null
     * when the key is absent.
     */
    @Expose
    @SerializedName("images")
    public ArrayList<CarouselFeaturedCardContentModel> images;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public ArrayList<CarouselFeaturedCardContentModel> getImages() {
        return images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setImages(ArrayList<CarouselFeaturedCardContentModel> images) {
        this.images = images;
    }
}
