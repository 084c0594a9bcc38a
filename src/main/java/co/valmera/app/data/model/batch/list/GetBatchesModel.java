/*
 * Gson response in which "data" is an object and not an array. The batches sit one level deeper,
 * under its "batches" key. The Java field names differ from the JSON keys, and only the
 * @SerializedName strings decide the mapping.
 */
package co.valmera.app.data.model.batch.list;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBatchesModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchesModel batchesModel;

    public BatchesModel getBatchesModel() {
        return batchesModel;
    }

    public void setBatchesModel(BatchesModel batchesModel) {
        this.batchesModel = batchesModel;
    }

    /**
     * Holds the contents of "data"; the "batches" array is read into batchesList, which stays null
     * if that key is absent.
     */
    public static class BatchesModel {

        @Expose
        @SerializedName("batches")
        public ArrayList<BatchList> batchesList;

        public ArrayList<BatchList> getBatchesList() {
            return batchesList;
        }

        public void setBatchesList(ArrayList<BatchList> batchesList) {
            this.batchesList = batchesList;
        }
    }
}
