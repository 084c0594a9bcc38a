/*
 * Holds a listing of ContentBaseModel items together with a totalCount and a canGoLive value.
 * Nothing here ties totalCount to list.size().
 */
package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.videostore.content.ContentBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveClassListingResponse {

    /**
     * Both counts are boxed Integer, so a missing key leaves them null rather than 0. Comparing or
     * unboxing them without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("totalCount")
    public Integer totalCount;

    @Expose
    @SerializedName("canGoLive")
    public Integer canGoLive;

    @Expose
    @SerializedName("list")
    public ArrayList<ContentBaseModel> list;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getCanGoLive() {
        return canGoLive;
    }

    public ArrayList<ContentBaseModel> getList() {
        return list;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setCanGoLive(Integer canGoLive) {
        this.canGoLive = canGoLive;
    }

    public void setList(ArrayList<ContentBaseModel> list) {
        this.list = list;
    }
}
