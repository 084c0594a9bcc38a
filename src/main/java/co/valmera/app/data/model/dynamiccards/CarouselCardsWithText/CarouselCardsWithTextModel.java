/*
 * Carries the payload of a section that pairs text with cards: a section title and viewAll action,
 * a heading and description, and a list of CardResponseModel entries. Gson fills all of them from
 * the named keys.
 */
package co.valmera.app.data.model.dynamiccards.CarouselCardsWithText;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.CardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarouselCardsWithTextModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Each entry is a full CardResponseModel, so every card may carry its own cta, emblems,
     * footers and menu. The list is null when the cards key is absent.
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

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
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

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCards(ArrayList<CardResponseModel> cards) {
        this.cards = cards;
    }
}
