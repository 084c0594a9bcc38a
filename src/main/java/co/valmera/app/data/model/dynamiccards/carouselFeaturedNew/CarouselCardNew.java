/*
 * Holds the body of a carousel card parsed from JSON by Gson: a title, a view-all call to action
 * and an ordered list of CarouselCardItemNew entries. Each field is bound to the JSON key named in
 * its SerializedName annotation.
 */
package co.valmera.app.data.model.dynamiccards.carouselFeaturedNew;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarouselCardNew {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * Stays null when the JSON has no content key, so callers must check it before iterating over
     * the items.
     */
    @Expose
    @SerializedName("content")
    public ArrayList<CarouselCardItemNew> content;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public ArrayList<CarouselCardItemNew> getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setContent(ArrayList<CarouselCardItemNew> content) {
        this.content = content;
    }
}
