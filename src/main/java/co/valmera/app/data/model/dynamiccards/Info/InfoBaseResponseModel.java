/*
 * Response wrapper for an info card: Gson maps "data" into InfoTwoModel and "newPosition" into a
 * boxed Integer, alongside the fields BaseResponseModel maps.
 */
package co.valmera.app.data.model.dynamiccards.Info;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public InfoTwoModel data;

    /**
     * Null, not 0, when the key is absent.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public InfoTwoModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(InfoTwoModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
