/*
 * Response wrapper for a stats card: Gson maps "data" into StatsCardModel and "newPosition" into a
 * boxed Integer next to BaseResponseModel's fields.
 */
package co.valmera.app.data.model.dynamiccards.StatsCard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatsCardBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StatsCardModel data;

    /**
     * Null when absent rather than 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public StatsCardModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(StatsCardModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
