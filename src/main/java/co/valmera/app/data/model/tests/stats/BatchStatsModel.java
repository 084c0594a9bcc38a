/*
 * Wraps the BatchStats object found under the response's "data" key on top of the shared base
 * response; a missing key leaves it null.
 */
package co.valmera.app.data.model.tests.stats;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchStatsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchStats batchStats;

    public BatchStats getBatchStats() {
        return batchStats;
    }

    public void setBatchStats(BatchStats batchStats) {
        this.batchStats = batchStats;
    }
}
