/*
 * Response model whose data object carries an SMS balance, a minimum unit count and a unit price.
 */
package co.valmera.app.data.model.sms;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsDetailsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public SmsDetailsData smsDetailsData;

    public SmsDetailsData getSmsDetailsData() {
        return smsDetailsData;
    }

    public void setSmsDetailsData(SmsDetailsData smsDetailsData) {
        this.smsDetailsData = smsDetailsData;
    }

    /**
     * The fields have no accessors and are read directly; missing keys give 0, and a fractional
     * number for balance or minUnits fails to parse into the long.
     */
    public static class SmsDetailsData {

        @Expose
        @SerializedName("balance")
        public long balance;

        @Expose
        @SerializedName("minUnits")
        public long minUnits;

        @Expose
        @SerializedName("unitPrice")
        public double unitPrice;
    }
}
