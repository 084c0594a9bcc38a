/*
 * Maps a response whose "data" member is an array of activity records. Each record is unwrapped
 * through OfflineActivity.getOutputData to reach its ResData.
 */
package co.valmera.app.data.model.offline;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfflineActivityResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<OfflineActivity> data;

    public ArrayList<OfflineActivity> getData() {
        return data;
    }

    public void setData(ArrayList<OfflineActivity> data) {
        this.data = data;
    }
}
