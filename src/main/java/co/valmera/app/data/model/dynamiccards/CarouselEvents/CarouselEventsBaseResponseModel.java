/*
 * Response wrapper for an events carousel. It extends BaseResponseModel and adds the section
 * payload under data plus a newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.CarouselEvents;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselEventsBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CarouselEventsModel data;

    /**
     * This is an Integer rather than an int, so a missing key leaves null and callers can tell it
     * apart from position 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CarouselEventsModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CarouselEventsModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
