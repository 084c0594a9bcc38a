/*
 * Card body describing embedded web content: a title, a view-all action, the url to load and a
 * height, all read by Gson from the matching JSON keys.
 */
package co.valmera.app.data.model.dynamiccards.webview;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebViewModel {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("viewAll")
    public CTAModel viewAll;

    @Expose
    @SerializedName("url")
    public String url;

    /**
     * Primitive int, so a missing height key reads as 0; nothing here limits its range or states
     * its unit.
     */
    @Expose
    @SerializedName("height")
    public int height;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(CTAModel viewAll) {
        this.viewAll = viewAll;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
