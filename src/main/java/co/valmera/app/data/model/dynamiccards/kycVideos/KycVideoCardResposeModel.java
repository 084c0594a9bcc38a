/*
 * Extends BaseResponseModel with a KycVideoModel body under the data key and an optional
 * newPosition.
 */
package co.valmera.app.data.model.dynamiccards.kycVideos;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycVideoCardResposeModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public KycVideoModel data;

    /**
     * A missing key leaves this null because the field is boxed; guard it before treating it as an
     * int.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public KycVideoModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(KycVideoModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
