/*
 * Response wrapper whose data holds a ContinueLearningModel. It extends BaseResponseModel and adds
 * a newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.Continue;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContinueBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ContinueLearningModel data;

    /**
     * This is an Integer instead of an int, so its absence from the JSON shows up as null rather
     * than 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public ContinueLearningModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(ContinueLearningModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
