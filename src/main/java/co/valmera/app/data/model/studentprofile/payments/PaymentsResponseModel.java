/*
 * Parses a fee response nested as data, then responseData, where responseData carries a
 * StudentSummary and an InstalmentData holding three FeeTransaction lists: due, upcoming and paid.
 * A list is reached by getData().getResponseData().getInstalmentData() followed by one of the
 * three list getters. Each step yields null when its key is absent. InstalmentData is declared
 * inside Data next to ResponseData, not inside ResponseData, so other code refers to it as
 * Data.InstalmentData.
 */
package co.valmera.app.data.model.studentprofile.payments;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.payments.studentpayments.StudentSummary;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentsResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @Expose
        @SerializedName("responseData")
        public ResponseData responseData;

        public ResponseData getResponseData() {
            return responseData;
        }

        public void setResponseData(ResponseData responseData) {
            this.responseData = responseData;
        }

        /**
         * summary and instalmentData come from separate keys, so either can be null while the
         * other is set.
         */
        public static class ResponseData {

            @Expose
            @SerializedName("summary")
            public StudentSummary summary;

            @Expose
            @SerializedName("instalmentData")
            public InstalmentData instalmentData;

            public StudentSummary getSummary() {
                return summary;
            }

            public InstalmentData getInstalmentData() {
                return instalmentData;
            }

            public void setSummary(StudentSummary summary) {
                this.summary = summary;
            }

            public void setInstalmentData(InstalmentData instalmentData) {
                this.instalmentData = instalmentData;
            }
        }

        /**
         * Gson parses the three lists independently, so the same instalment appearing in two
         * arrays becomes two separate FeeTransaction objects. An empty JSON array gives an empty
         * list, while a missing key gives null.
         */
        public static class InstalmentData {

            @Expose
            @SerializedName("dueInstalments")
            public ArrayList<FeeTransaction> dueInstalments;

            @Expose
            @SerializedName("upcomingInstalments")
            public ArrayList<FeeTransaction> upcomingInstalments;

            @Expose
            @SerializedName("paidInstalments")
            public ArrayList<FeeTransaction> paidInstalments;

            public ArrayList<FeeTransaction> getDueInstalments() {
                return dueInstalments;
            }

            public ArrayList<FeeTransaction> getUpcomingInstalments() {
                return upcomingInstalments;
            }

            public ArrayList<FeeTransaction> getPaidInstalments() {
                return paidInstalments;
            }

            public void setDueInstalments(ArrayList<FeeTransaction> dueInstalments) {
                this.dueInstalments = dueInstalments;
            }

            public void setUpcomingInstalments(ArrayList<FeeTransaction> upcomingInstalments) {
                this.upcomingInstalments = upcomingInstalments;
            }

            public void setPaidInstalments(ArrayList<FeeTransaction> paidInstalments) {
                this.paidInstalments = paidInstalments;
            }
        }
    }
}
