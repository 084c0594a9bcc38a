package co.valmera.app.data.model.batch.batchtiming;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.batch.overview.Timing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchTimingModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<Timing> data;

    public ArrayList<Timing> getData() {
        return data;
    }

    public void setData(ArrayList<Timing> data) {
        this.data = data;
    }
}
