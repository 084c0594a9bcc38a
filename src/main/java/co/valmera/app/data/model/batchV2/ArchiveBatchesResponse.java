/*
 * Gson maps the response's "data" object onto an ArchiveData instance, next to the fields
 * inherited from BaseResponseModel.
 */
package co.valmera.app.data.model.batchV2;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArchiveBatchesResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArchiveData data;

    public ArchiveData getData() {
        return data;
    }

    public void setData(ArchiveData data) {
        this.data = data;
    }

    /**
     * ArchiveData declares no fields, so Gson drops whatever the "data" object contains.
     */
    public static class ArchiveData {
    }
}
