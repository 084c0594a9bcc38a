/*
 * Holds a content carousel that Gson parses: a title, a viewAll action, an autoScroll value and a
 * list of CardImageResponse slides.
 */
package co.valmera.app.data.model.dynamiccards.ContentCarousel;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.CardImageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContentCarouselModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * A boxed Integer read as given. It is null when the key is missing, so unboxing it straight
     * into an int would throw NullPointerException.
     */
    @Expose
    @SerializedName("autoScroll")
    public Integer autoScroll;

    /**
     * Each slide may carry its own cta and deeplink. The list is null rather than empty when the
     * key is absent.
     */
    @Expose
    @SerializedName("images")
    public ArrayList<CardImageResponse> images;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public Integer getAutoScroll() {
        return autoScroll;
    }

    public ArrayList<CardImageResponse> getImages() {
        return images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setAutoScroll(Integer autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setImages(ArrayList<CardImageResponse> images) {
        this.images = images;
    }
}
