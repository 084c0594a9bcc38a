/*
 * Gson response whose "data" object holds a batch's co-owner permission flags, as
 * BatchCoownerSettings, and its archive flag. Callers read the parsed values through
 * getBatchSettings and then through the nested getters.
 */
package co.valmera.app.data.model.batch.settings;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;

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

    /**
     * Has only getters and no setters. Gson writes the fields directly by reflection, so parsing
     * still fills them.
     */
    public static class BatchSettings {
        @Expose
        @SerializedName("coownerSettings")
        public BatchCoownerSettings coownerSettings;

        /**
         * Int flag taken directly from "isArchive"; it is 0 when the key is missing.
         */
        @Expose
        @SerializedName("isArchive")
        public int isArchive;

        public BatchCoownerSettings getCoownerSettings() {
            return coownerSettings;
        }

        public int getIsArchive() {
            return isArchive;
        }
    }
}
