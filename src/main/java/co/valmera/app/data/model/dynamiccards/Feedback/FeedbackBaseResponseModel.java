/*
 * Response wrapper for a feedback card. It extends BaseResponseModel with a FeedbackModel under
 * data and a newPosition value.
 */
package co.valmera.app.data.model.dynamiccards.Feedback;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FeedbackModel data;

    /**
     * This is an Integer rather than an int, so a missing key reads as null, not 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public FeedbackModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(FeedbackModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
