/*
 * Response envelope that extends BaseResponseModel with an OnboardingModel under data and an
 * optional newPosition.
 */
package co.valmera.app.data.model.dynamiccards.onboarding;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardingProcessModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public OnboardingModel data;

    /**
     * Boxed, so a missing key reads as null; check it before converting to a primitive int.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public OnboardingModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(OnboardingModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
