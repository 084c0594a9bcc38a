/*
 * Wraps a single FeeRecord under the JSON key data in a response whose other fields come from
 * BaseResponseModel; feeRecord stays null when data is missing or null.
 */
package co.valmera.app.data.model.payments.feerecord;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeRecordModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FeeRecord feeRecord;

    public FeeRecord getFeeRecord() {
        return feeRecord;
    }

    public void setFeeRecord(FeeRecord feeRecord) {
        this.feeRecord = feeRecord;
    }
}
