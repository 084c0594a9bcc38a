/*
 * Response wrapper for a staggered-text card: "data" becomes a StaggeredTextModel and
 * "newPosition" a boxed Integer, on top of BaseResponseModel's mapped fields.
 */
package co.valmera.app.data.model.dynamiccards.StaggeredText;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaggeredTextBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StaggeredTextModel data;

    /**
     * An absent key leaves null, not 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public StaggeredTextModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(StaggeredTextModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
