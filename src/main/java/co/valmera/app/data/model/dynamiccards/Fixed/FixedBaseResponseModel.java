/*
 * Response wrapper that extends BaseResponseModel with a FixedModel under data and a newPosition
 * value.
 */
package co.valmera.app.data.model.dynamiccards.Fixed;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FixedModel data;

    /**
     * This is a boxed Integer, so a response without newPosition gives null rather than 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public FixedModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(FixedModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
