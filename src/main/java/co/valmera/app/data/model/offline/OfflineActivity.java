/*
 * Wraps one activity record whose "outputData" object is parsed into a ResData. outputData stays
 * null when the key is missing.
 */
package co.valmera.app.data.model.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineActivity {

    @Expose
    @SerializedName("outputData")
    public ResData outputData;

    public ResData getOutputData() {
        return outputData;
    }

    public void setOutputData(ResData outputData) {
        this.outputData = outputData;
    }
}
