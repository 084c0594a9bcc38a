/*
 * Maps a response whose data object carries only paidAmount; summary stays null when data is
 * missing, and paidAmount reads as zero when that key is absent.
 */
package co.valmera.app.data.model.payments.transactions;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.SerializedName;

public class PaidSummaryModel extends BaseResponseModel {

    @SerializedName("data")
    public PaidSummary summary;

    public PaidSummary getSummary() {
        return summary;
    }

    /**
     * Static nested, so Gson can create it without an enclosing PaidSummaryModel instance.
     */
    public static class PaidSummary {

        @SerializedName("paidAmount")
        public double paidAmount;

        public double getPaidAmount() {
            return paidAmount;
        }
    }
}
