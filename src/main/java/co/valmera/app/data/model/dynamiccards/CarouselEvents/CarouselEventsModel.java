/*
 * Holds an events carousel that Gson parses: a section title, an optional viewAll action and a
 * list of CardResponseModel cards.
 */
package co.valmera.app.data.model.dynamiccards.CarouselEvents;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.CardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarouselEventsModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * Events use the shared CardResponseModel, whose start and end date and time strings carry the
     * schedule. The list is null if the key is missing.
     */
    @Expose
    @SerializedName("cards")
    public ArrayList<CardResponseModel> cards;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public ArrayList<CardResponseModel> getCards() {
        return cards;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setCards(ArrayList<CardResponseModel> cards) {
        this.cards = cards;
    }
}
