/*
 * Gson model for a response whose "data" object holds a "tabs" array of TabModel; the annotations
 * map the JSON keys, and the getters and setters only read and write the fields.
 */
package co.valmera.app.data.model.videostore.storetabs;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TabsListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TabsData tabsData;

    public TabsData getTabsData() {
        return tabsData;
    }

    public void setTabsData(TabsData tabsData) {
        this.tabsData = tabsData;
    }

    /**
     * Holder for the "data" object; tabs stays null when the JSON has no "tabs" key, so callers
     * must check it before iterating.
     */
    public static class TabsData {

        @Expose
        @SerializedName("tabs")
        public ArrayList<TabModel> tabs;

        public ArrayList<TabModel> getTabs() {
            return tabs;
        }

        public void setTabs(ArrayList<TabModel> tabs) {
            this.tabs = tabs;
        }
    }
}
