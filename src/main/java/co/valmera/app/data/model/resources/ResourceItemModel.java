/*
 * Response model for a list of resources: data.resources becomes resourceItems and data.totalCount
 * becomes totalCount.
 */
package co.valmera.app.data.model.resources;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceItemModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ResourceData resourceData;

    public ResourceData getResourceData() {
        return resourceData;
    }

    public void setResourceData(ResourceData resourceData) {
        this.resourceData = resourceData;
    }

    public static class ResourceData {

        /**
         * Null when the resources key is absent.
         */
        @Expose
        @SerializedName("resources")
        public ArrayList<ResourceItem> resourceItems;

        /**
         * totalCount is read as its own number and is never checked against resourceItems.size();
         * a response with 3 items and a totalCount of 40 is kept as is. A missing key gives 0.
         */
        @Expose
        @SerializedName("totalCount")
        public int totalCount;

        public ArrayList<ResourceItem> getResourceItems() {
            return resourceItems;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setResourceItems(ArrayList<ResourceItem> resourceItems) {
            this.resourceItems = resourceItems;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
