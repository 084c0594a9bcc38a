/*
 * Gson maps a response's "data" object onto a PaymentsOverview, and the rest of the response
 * fields come from BaseResponseModel.
 */
package co.valmera.app.data.model.payments;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentsOverviewModel extends BaseResponseModel {

    @Expose
    @SerializedName(value = "data")
    public PaymentsOverview paymentsOverview;

    public PaymentsOverview getPaymentsOverview() {
        return paymentsOverview;
    }

    public void setPaymentsOverview(PaymentsOverview paymentsOverview) {
        this.paymentsOverview = paymentsOverview;
    }
}
