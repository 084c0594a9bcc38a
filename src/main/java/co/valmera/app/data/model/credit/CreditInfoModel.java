/*
 * Response wrapper mapping its "data" object straight to a CreditInfo with no further nesting;
 * creditInfo is null when the server sends no "data".
 */
package co.valmera.app.data.model.credit;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditInfoModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CreditInfo creditInfo;

    public CreditInfo getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(CreditInfo creditInfo) {
        this.creditInfo = creditInfo;
    }
}
