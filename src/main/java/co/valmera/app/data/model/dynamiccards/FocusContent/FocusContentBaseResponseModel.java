/*
 * Wraps one focus-content card payload as Gson maps it from a response object: the "data" key
 * becomes a FocusContentModel and "newPosition" a boxed Integer, on top of whatever
 * BaseResponseModel itself maps.
 */
package co.valmera.app.data.model.dynamiccards.FocusContent;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FocusContentBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FocusContentModel data;

    /**
     * Boxed Integer, so an absent key leaves null rather than 0; check before unboxing.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public FocusContentModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(FocusContentModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
