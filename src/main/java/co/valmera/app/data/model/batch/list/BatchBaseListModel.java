/*
 * Gson response whose "data" key is a JSON array of BatchBaseModel entries, read into an ArrayList
 * next to the base response fields; the list stays null if the key is missing.
 */
package co.valmera.app.data.model.batch.list;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.BatchBaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchBaseListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<BatchBaseModel> data;

    public ArrayList<BatchBaseModel> getData() {
        return data;
    }

    public void setData(ArrayList<BatchBaseModel> data) {
        this.data = data;
    }
}
