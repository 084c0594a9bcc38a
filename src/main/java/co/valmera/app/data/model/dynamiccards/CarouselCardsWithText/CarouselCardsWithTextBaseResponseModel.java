/*
 * Wraps one carousel-with-text section in a response that extends BaseResponseModel. It adds the
 * section payload under data and a newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.CarouselCardsWithText;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselCardsWithTextBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CarouselCardsWithTextModel data;

    /**
     * This is a boxed Integer, so an absent newPosition key stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CarouselCardsWithTextModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CarouselCardsWithTextModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
