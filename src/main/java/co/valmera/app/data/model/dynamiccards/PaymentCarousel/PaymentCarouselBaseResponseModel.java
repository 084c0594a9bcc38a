/*
 * Response wrapper for a payment carousel: "data" becomes a PaymentCarouselCardModel and
 * "newPosition" a boxed Integer, added to what BaseResponseModel maps.
 */
package co.valmera.app.data.model.dynamiccards.PaymentCarousel;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCarouselBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public PaymentCarouselCardModel data;

    /**
     * Boxed, so an absent key leaves null instead of 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public PaymentCarouselCardModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(PaymentCarouselCardModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
