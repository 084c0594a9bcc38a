/*
 * Maps a response whose "data" object is read into LiveSession. The getter and setter only pass
 * that reference through, and it is null when "data" is missing.
 */
package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateLiveSessionResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LiveSession data;

    public LiveSession getData() {
        return data;
    }

    public void setData(LiveSession data) {
        this.data = data;
    }
}
