/*
 * Response wrapper for a course listing card. It extends BaseResponseModel with a
 * CourseListingCardModel under data and a newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.CourseListingCard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseListingCardBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CourseListingCardModel data;

    /**
     * This is a boxed Integer, so an omitted newPosition arrives as null and not as position 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CourseListingCardModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CourseListingCardModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
