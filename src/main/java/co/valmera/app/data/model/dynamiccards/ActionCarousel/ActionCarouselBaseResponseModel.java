/*
 * Maps a response whose "data" is an ActionCarouselModel, alongside a top-level "newPosition"
 * number. newPosition is a boxed Integer, so null shows the key was absent, where a primitive
 * would read as 0.
 */
package co.valmera.app.data.model.dynamiccards.ActionCarousel;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionCarouselBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ActionCarouselModel data;

    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public ActionCarouselModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(ActionCarouselModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
