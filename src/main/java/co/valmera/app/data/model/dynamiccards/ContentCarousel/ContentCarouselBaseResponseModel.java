/*
 * Response wrapper for a content carousel. It extends BaseResponseModel with a
 * ContentCarouselModel under data and a newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.ContentCarousel;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentCarouselBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ContentCarouselModel data;

    /**
     * Kept as an Integer so that a response without newPosition gives null, which callers can tell
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public ContentCarouselModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(ContentCarouselModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
