/*
 * Response whose "data" carries a "tabs" array of BottomTabs, kept in JSON order, and a separate
 * "subscription" FixedModel. The two keys are parsed independently. Either field is null when its
 * key is absent, and an empty array gives an empty list.
 */
package co.valmera.app.data.model.tabs;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BottomTabsResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BottomTabsData data;

    public BottomTabsData getData() {
        return data;
    }

    public void setData(BottomTabsData data) {
        this.data = data;
    }

    public static class BottomTabsData {

        @Expose
        @SerializedName("tabs")
        public ArrayList<BottomTabs> tabs;

        @Expose
        @SerializedName("subscription")
        public FixedModel subscription;

        public ArrayList<BottomTabs> getTabs() {
            return tabs;
        }

        public FixedModel getSubscription() {
            return subscription;
        }

        public void setTabs(ArrayList<BottomTabs> tabs) {
            this.tabs = tabs;
        }

        public void setSubscription(FixedModel subscription) {
            this.subscription = subscription;
        }
    }
}
