/*
 * Card body for a list of live classes: a title, a view-all call to action and a contents list
 * whose elements are CardResponseModel objects. Gson parses each entry with that type's own field
 * mappings.
 */
package co.valmera.app.data.model.dynamiccards.liveClasses;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.CardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveClassesModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * Read from the contents key; it stays null when the key is absent and keeps the order of the
     * JSON array.
     */
    @Expose
    @SerializedName("contents")
    public ArrayList<CardResponseModel> contents;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public ArrayList<CardResponseModel> getContents() {
        return contents;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setContents(ArrayList<CardResponseModel> contents) {
        this.contents = contents;
    }
}
