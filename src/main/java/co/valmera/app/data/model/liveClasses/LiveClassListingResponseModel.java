/*
 * Wraps a response whose "data" object is read into LiveClassListingResponse. The reference is
 * null when "data" is missing, and the accessors pass it through unchanged.
 */
package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveClassListingResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LiveClassListingResponse data;

    public LiveClassListingResponse getData() {
        return data;
    }

    public void setData(LiveClassListingResponse data) {
        this.data = data;
    }
}
