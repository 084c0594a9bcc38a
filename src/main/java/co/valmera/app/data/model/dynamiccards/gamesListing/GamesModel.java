/*
 * Models a games listing card read by Gson: header text (title, heading, subHeading), a view-all
 * call to action and a list of GamesData tiles held in the nested static class. The outer object's
 * contents key maps to an ArrayList of GamesData. Each tile carries its own title, description,
 * icon and CTAModel, so Gson builds the whole tree in one pass from a single JSON object.
 */
package co.valmera.app.data.model.dynamiccards.gamesListing;

import co.valmera.app.data.model.dynamiccards.CTAModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GamesModel {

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
    @SerializedName("subHeading")
    public String subHeading;

    /**
     * The key is contents, plural; a payload that sends content instead leaves this list null.
     */
    @Expose
    @SerializedName("contents")
    public ArrayList<GamesData> contents;

    public String getTitle() {
        return title;
    }

    public CTAModel getViewAll() {
        return viewAll;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public ArrayList<GamesData> getContents() {
        return contents;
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

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setContents(ArrayList<GamesData> contents) {
        this.contents = contents;
    }

    /**
     * Static nested, so Gson can create each tile without an enclosing GamesModel instance; a
     * non-static inner class would need one.
     */
    public static class GamesData {

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("icon")
        public String icon;

        /**
         * Each tile has its own CTAModel, independent of the card-level viewAll.
         */
        @Expose
        @SerializedName("cta")
        public CTAModel cta;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public CTAModel getCta() {
            return cta;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setCta(CTAModel cta) {
            this.cta = cta;
        }
    }
}
