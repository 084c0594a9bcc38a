/*
 * Content of a text-list card: a title, a viewAll CTAModel and a list of items.
 */
package co.valmera.app.data.model.dynamiccards.TextList;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.CourseListingItemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextListModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * Items use CourseListingItemModel rather than a text-list type, so each JSON object must
     * match that model's keys; null when the key is missing.
     */
    @Expose
    @SerializedName("items")
    public ArrayList<CourseListingItemModel> items;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public ArrayList<CourseListingItemModel> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setItems(ArrayList<CourseListingItemModel> items) {
        this.items = items;
    }
}
