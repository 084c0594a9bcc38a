/*
 * Response model that reads data.items into a list of YoutubeItem, with the wrapper object Items
 * standing for the data key. Either level is null when its key is missing, so
 * getItems().getYoutubeItems() needs two null checks.
 */
package co.valmera.app.data.model.resources;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class YoutubeItemModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {

        @Expose
        @SerializedName("items")
        public ArrayList<YoutubeItem> youtubeItems;

        public ArrayList<YoutubeItem> getYoutubeItems() {
            return youtubeItems;
        }

        public void setYoutubeItems(ArrayList<YoutubeItem> youtubeItems) {
            this.youtubeItems = youtubeItems;
        }
    }
}
