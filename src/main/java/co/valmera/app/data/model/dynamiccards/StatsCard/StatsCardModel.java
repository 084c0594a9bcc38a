/*
 * Content of a stats card: a title, a viewAll CTAModel and a list of StatsCardItemModel.
 */
package co.valmera.app.data.model.dynamiccards.StatsCard;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatsCardModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * Mapped from the "cards" key, not "items" as in the other list-holding card models, so the
     * JSON key must use this name; null if absent.
     */
    @Expose
    @SerializedName("cards")
    public ArrayList<StatsCardItemModel> cards;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public ArrayList<StatsCardItemModel> getCards() {
        return cards;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setCards(ArrayList<StatsCardItemModel> cards) {
        this.cards = cards;
    }
}
