/*
 * Response envelope for a course feedback card: extends BaseResponseModel and carries the card
 * body under data plus an optional newPosition.
 */
package co.valmera.app.data.model.dynamiccards.coursefeedback;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseFeedbackBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CourseFeedbackModel data;

    /**
     * Integer rather than int, so a missing newPosition key stays null instead of defaulting to
     * zero.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CourseFeedbackModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CourseFeedbackModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
