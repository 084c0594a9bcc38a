/*
 * Maps a response whose data object carries only upcomingAmount; summary stays null when data is
 * missing, and upcomingAmount reads as zero when that key is absent from data.
 */
package co.valmera.app.data.model.payments.transactions;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.SerializedName;

public class UpcomingSummaryModel extends BaseResponseModel {

    @SerializedName("data")
    public UpcomingSummary summary;

    public UpcomingSummary getSummary() {
        return summary;
    }

    /**
     * Static nested, so Gson can build it without an enclosing UpcomingSummaryModel instance.
     */
    public static class UpcomingSummary {

        @SerializedName("upcomingAmount")
        public double upcomingAmount;

        public double getUpcomingAmount() {
            return upcomingAmount;
        }
    }
}
