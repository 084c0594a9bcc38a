/*
 * Maps a response whose "data" object is read into LiveSessionResponse, which is null when "data"
 * is missing. The accessors only pass the reference through.
 */
package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLiveSessionDetailsResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LiveSessionResponse data;

    public LiveSessionResponse getData() {
        return data;
    }

    public void setData(LiveSessionResponse data) {
        this.data = data;
    }
}
