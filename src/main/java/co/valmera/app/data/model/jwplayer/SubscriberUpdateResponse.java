/*
 * Maps a response in two levels: "data" becomes UpdatedResponse, and its "updatedResponseData"
 * object becomes UpdatedResponseData. UpdatedResponseData declares no fields, so Gson skips
 * whatever that object contains. Only the object's presence is kept, as a non-null reference.
 */
package co.valmera.app.data.model.jwplayer;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberUpdateResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public UpdatedResponse updatedResponse;

    public UpdatedResponse getUpdatedResponse() {
        return updatedResponse;
    }

    public void setUpdatedResponse(UpdatedResponse updatedResponse) {
        this.updatedResponse = updatedResponse;
    }

    public static class UpdatedResponse {

        @Expose
        @SerializedName("updatedResponseData")
        public UpdatedResponseData updatedResponseData;

        public UpdatedResponseData getUpdatedResponseData() {
            return updatedResponseData;
        }

        public void setUpdatedResponseData(UpdatedResponseData updatedResponseData) {
            this.updatedResponseData = updatedResponseData;
        }
    }
}
