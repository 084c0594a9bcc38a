package co.valmera.app.data.model.batch.settings;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchSettingsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchSettings batchSettings;

    public BatchSettings getBatchSettings() {
        return batchSettings;
    }

    public void setBatchSettings(BatchSettings batchSettings) {
        this.batchSettings = batchSettings;
    }

    public static class BatchSettings {
    }
}
