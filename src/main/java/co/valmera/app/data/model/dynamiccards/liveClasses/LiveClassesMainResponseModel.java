/*
 * Response envelope that carries a LiveClassesModel under data and an optional newPosition, on top
 * of what it inherits from BaseResponseModel.
 */
package co.valmera.app.data.model.dynamiccards.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveClassesMainResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LiveClassesModel data;

    /**
     * Boxed Integer: it is null when absent, so unboxing it without a check throws.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public LiveClassesModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(LiveClassesModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
