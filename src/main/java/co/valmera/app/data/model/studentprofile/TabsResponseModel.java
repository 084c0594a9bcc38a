/*
 * Response shape in which "data" holds a MetaData and a list of Tab entries kept in JSON array
 * order. MetaData and Tab are Parcelable but the TabsResponse wrapper is not, so only its parts
 * can be put in a Parcel.
 */
package co.valmera.app.data.model.studentprofile;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TabsResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TabsResponse data;

    public TabsResponse getData() {
        return data;
    }

    public void setData(TabsResponse data) {
        this.data = data;
    }

    /**
     * Each field is null when its key is missing from "data", independent of the other.
     */
    public static class TabsResponse {

        @Expose
        @SerializedName("metaData")
        public MetaData metaData;

        @Expose
        @SerializedName("tabs")
        public ArrayList<Tab> tabs;

        public MetaData getMetaData() {
            return metaData;
        }

        public ArrayList<Tab> getTabs() {
            return tabs;
        }

        public void setMetaData(MetaData metaData) {
            this.metaData = metaData;
        }

        public void setTabs(ArrayList<Tab> tabs) {
            this.tabs = tabs;
        }
    }
}
