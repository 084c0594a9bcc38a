/*
 * Maps a response whose data object carries only dueAmount; summary stays null when data is
 * missing, and dueAmount reads as zero when the key is absent.
 */
package co.valmera.app.data.model.payments.transactions;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.SerializedName;

public class UnpaidSummaryModel extends BaseResponseModel {

    @SerializedName("data")
    public UnpaidSummary summary;

    public UnpaidSummary getSummary() {
        return summary;
    }

    /**
     * Static nested, so Gson can build it without an enclosing UnpaidSummaryModel instance.
     */
    public static class UnpaidSummary {

        @SerializedName("dueAmount")
        public double dueAmount;

        public double getDueAmount() {
            return dueAmount;
        }
    }
}
