/*
 * Wraps the list of FeeTransaction objects under the JSON key data in a BaseResponseModel
 * response; the list is null when data is missing and may be empty, so callers should handle both
 * cases.
 */
package co.valmera.app.data.model.payments.transactions;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeeTransactionModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<FeeTransaction> transactionList;

    public ArrayList<FeeTransaction> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(ArrayList<FeeTransaction> transactionList) {
        this.transactionList = transactionList;
    }
}
