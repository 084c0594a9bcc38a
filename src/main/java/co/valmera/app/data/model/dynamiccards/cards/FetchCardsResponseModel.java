/*
 * Parses the card-list response: Gson follows data, then withAuth, then cards to give a list of
 * DynamicCardsModel, one per card slot. Any missing key leaves its field null, so reading the list
 * means checking each level for null.
 */
package co.valmera.app.data.model.dynamiccards.cards;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FetchCardsResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CardsData data;

    public CardsData getData() {
        return data;
    }

    public void setData(CardsData data) {
        this.data = data;
    }

    public static class CardsData {

        @Expose
        @SerializedName("withAuth")
        public WithAuth withAuth;

        public WithAuth getWithAuth() {
            return withAuth;
        }

        public void setWithAuth(WithAuth withAuth) {
            this.withAuth = withAuth;
        }
    }

    /**
     * Static nested so Gson can build it without an outer FetchCardsResponseModel instance.
     */
    public static class WithAuth {

        @Expose
        @SerializedName("cards")
        public ArrayList<DynamicCardsModel> cards;

        public ArrayList<DynamicCardsModel> getCards() {
            return cards;
        }

        public void setCards(ArrayList<DynamicCardsModel> cards) {
            this.cards = cards;
        }
    }
}
