/*
 * Like response: "data" holds a single status value alongside whatever BaseResponseModel carries.
 */
package co.valmera.app.data.model.videostore.overview;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LikeData data;

    public LikeData getData() {
        return data;
    }

    public void setData(LikeData data) {
        this.data = data;
    }

    public static class LikeData {

        /**
         * Integer, so a missing "status" key gives null rather than 0. Check for null before
         * unboxing.
         */
        @Expose
        @SerializedName("status")
        public Integer status;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
