/*
 * Response envelope that extends BaseResponseModel with an EzCredCardModel body under data and an
 * optional newPosition.
 */
package co.valmera.app.data.model.dynamiccards.ezcred;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EzCredCardResposeModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public EzCredCardModel data;

    /**
     * Boxed, so a missing key leaves null; check it before unboxing to int.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public EzCredCardModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(EzCredCardModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
