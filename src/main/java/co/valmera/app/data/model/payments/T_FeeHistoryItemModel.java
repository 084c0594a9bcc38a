/*
 * Gson reads a response's "data" array into a list of T_FeeHistoryItem entries, and the other
 * response fields come from BaseResponseModel.
 */
package co.valmera.app.data.model.payments;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class T_FeeHistoryItemModel extends BaseResponseModel {

    /**
     * The list stays null when "data" is missing from the JSON, so callers should check it before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<T_FeeHistoryItem> feeHistoryItems;

    public ArrayList<T_FeeHistoryItem> getFeeHistoryItems() {
        return feeHistoryItems;
    }

    public void setFeeHistoryItems(ArrayList<T_FeeHistoryItem> feeHistoryItems) {
        this.feeHistoryItems = feeHistoryItems;
    }
}
