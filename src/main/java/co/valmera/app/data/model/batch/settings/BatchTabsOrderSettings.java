/*
 * Gson response whose "data" object holds a "tabs" array of batch tabs, each with an id, a label
 * and an active flag. The tabs are read into a list nested two levels below the base response
 * fields.
 */
package co.valmera.app.data.model.batch.settings;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchTabsOrderSettings extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchTabsBaseModel data;

    public BatchTabsBaseModel getData() {
        return data;
    }

    public void setData(BatchTabsBaseModel data) {
        this.data = data;
    }

    public static class BatchTabsBaseModel {

        /**
         * The list keeps the order of the JSON array, since Gson adds elements in the order it
         * reads them; it is null if "tabs" is absent.
         */
        @Expose
        @SerializedName("tabs")
        public ArrayList<BatchTabsModel> tabs;

        public ArrayList<BatchTabsModel> getTabs() {
            return tabs;
        }

        public void setTabs(ArrayList<BatchTabsModel> tabs) {
            this.tabs = tabs;
        }

        /**
         * Uses boxed Integer fields, so a missing id or isActive stays null instead of 0. Unboxing
         * such a null into an int throws NullPointerException, so callers must check before
         * comparing.
         */
        public static class BatchTabsModel {

            @Expose
            @SerializedName("id")
            public Integer id;

            @Expose
            @SerializedName("label")
            public String label;

            @Expose
            @SerializedName("isActive")
            public Integer isActive;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public Integer getIsActive() {
                return isActive;
            }

            public void setIsActive(Integer isActive) {
                this.isActive = isActive;
            }
        }
    }
}
