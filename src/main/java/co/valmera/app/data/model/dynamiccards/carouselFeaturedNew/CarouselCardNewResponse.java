/*
 * Response envelope that extends BaseResponseModel and adds a carousel card under the data key
 * plus an optional newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.carouselFeaturedNew;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselCardNewResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CarouselCardNew data;

    /**
     * Boxed, so an absent key leaves it null; unboxing it to int without a check would throw.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CarouselCardNew getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CarouselCardNew data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
