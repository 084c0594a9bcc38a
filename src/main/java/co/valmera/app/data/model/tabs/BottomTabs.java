/*
 * One tab entry as sent by the server: a type, a label, an icon and a query string, plus
 * showSearch held as an int flag.
 */
package co.valmera.app.data.model.tabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomTabs {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("query")
    public String query;

    /**
     * An int, so a missing key parses as 0 and a JSON true or false fails the parse. How nonzero
     * values are treated is up to the reader.
     */
    @Expose
    @SerializedName("showSearch")
    public int showSearch;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public String getQuery() {
        return query;
    }

    public int getShowSearch() {
        return showSearch;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setShowSearch(int showSearch) {
        this.showSearch = showSearch;
    }
}
