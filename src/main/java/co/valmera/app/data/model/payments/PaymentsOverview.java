/*
 * Holds the payment summary from a response: the list of month labels and two PaymentsType totals,
 * one for all time and one for the current month. Each total splits into online and cash amounts.
 */
package co.valmera.app.data.model.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentsOverview {

    /**
     * The month labels stay as raw strings in the order of the JSON array, and nothing here parses
     * them.
     */
    @Expose
    @SerializedName("months")
    public ArrayList<String> paymentMonths;

    @Expose
    @SerializedName("allTime")
    public PaymentsType allTime;

    /**
     * The current month has the same online and cash split as allTime, so both totals can be read
     * through the same getters.
     */
    @Expose
    @SerializedName("currentMonth")
    public PaymentsType currentMonth;

    public PaymentsType getAllTime() {
        return allTime;
    }

    public PaymentsType getCurrentMonth() {
        return currentMonth;
    }

    public ArrayList<String> getPaymentMonths() {
        return paymentMonths;
    }

    public void setAllTime(PaymentsType allTime) {
        this.allTime = allTime;
    }

    public void setCurrentMonth(PaymentsType currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setPaymentMonths(ArrayList<String> paymentMonths) {
        this.paymentMonths = paymentMonths;
    }
}
