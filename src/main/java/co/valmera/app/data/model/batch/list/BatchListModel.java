/*
 * Gson response whose "data" key is a JSON array of full BatchList records, placed next to the
 * base response fields; the list is null when the key is missing.
 */
package co.valmera.app.data.model.batch.list;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<BatchList> data;

    public ArrayList<BatchList> getData() {
        return data;
    }

    public void setData(ArrayList<BatchList> data) {
        this.data = data;
    }
}
