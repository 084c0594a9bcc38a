/*
 * Wraps one FeeSettings under the JSON key data in a response that extends BaseResponseModel; data
 * is null when the key is missing.
 */
package co.valmera.app.data.model.payments.settings;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeSettingsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FeeSettings data;

    public FeeSettings getData() {
        return data;
    }

    public void setData(FeeSettings data) {
        this.data = data;
    }
}
