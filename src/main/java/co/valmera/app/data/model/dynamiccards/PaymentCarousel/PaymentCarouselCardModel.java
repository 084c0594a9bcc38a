/*
 * Content of a payment carousel card, filled by Gson: a title, two separate CTAModel keys (viewAll
 * and cta) and a list of rows.
 */
package co.valmera.app.data.model.dynamiccards.PaymentCarousel;

import co.valmera.app.data.model.dynamiccards.CTAModel;
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterItemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentCarouselCardModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    /**
     * cta is a distinct key from viewAll; both share the CTAModel type but are filled
     * independently.
     */
    @Expose
    @SerializedName("cta")
    public CTAModel cta;

    /**
     * Rows reuse ListingWithoutFilterItemModel, so each carries the same heading, footer, status
     * and deeplink fields as a listing row. The field is null when the key is absent and an empty
     * list for an empty array.
     */
    @Expose
    @SerializedName("items")
    public ArrayList<ListingWithoutFilterItemModel> items;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public CTAModel getCta() {
        return cta;
    }

    public ArrayList<ListingWithoutFilterItemModel> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setCta(CTAModel cta) {
        this.cta = cta;
    }

    public void setItems(ArrayList<ListingWithoutFilterItemModel> items) {
        this.items = items;
    }
}
