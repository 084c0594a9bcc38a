/*
 * Card body with just a title and a view-all CTAModel, filled by Gson from the title and viewAll
 * keys; either stays null if its key is missing from the JSON.
 */
package co.valmera.app.data.model.dynamiccards.kycVideos;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycVideoModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }
}
