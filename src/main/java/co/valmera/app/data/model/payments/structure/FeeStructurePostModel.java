/*
 * Wraps a single FeeStructure returned under the JSON key data in a BaseResponseModel response;
 * feeStructure stays null when data is missing.
 */
package co.valmera.app.data.model.payments.structure;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeStructurePostModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public FeeStructure feeStructure;

    public FeeStructure getFeeStructure() {
        return feeStructure;
    }

    public void setFeeStructure(FeeStructure feeStructure) {
        this.feeStructure = feeStructure;
    }
}
