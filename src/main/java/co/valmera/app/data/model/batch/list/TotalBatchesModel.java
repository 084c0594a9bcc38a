package co.valmera.app.data.model.batch.list;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalBatchesModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TotalBatches totalBatches;

    public TotalBatches getTotalBatches() {
        return totalBatches;
    }

    public void setTotalBatches(TotalBatches totalBatches) {
        this.totalBatches = totalBatches;
    }

    /**
     * Holds the contents of "data"; the "totalBatches" array is read into batchesList, which stays
     * null if that key is absent.
     */
    public static class TotalBatches {

        @Expose
        @SerializedName("totalBatches")
        public ArrayList<BatchList> batchesList;

        public ArrayList<BatchList> getBatchesList() {
            return batchesList;
        }

        public void setBatchesList(ArrayList<BatchList> batchesList) {
            this.batchesList = batchesList;
        }
    }
}
