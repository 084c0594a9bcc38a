/*
 * Response wrapper for a featured-card carousel. It extends BaseResponseModel with a
 * CarouselFeaturedCardModel under data and a newPosition value read from the same JSON object.
 */
package co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselFeaturedCardBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CarouselFeaturedCardModel data;

    /**
     * This is boxed, so an absent newPosition key stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CarouselFeaturedCardModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CarouselFeaturedCardModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
