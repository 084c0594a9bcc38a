/*
 * Read-only holder for the due and paid amounts Gson maps from JSON; it has no setters and is not
 * Parcelable.
 */
package co.valmera.app.data.model.payments.studentpayments;

import com.google.gson.annotations.SerializedName;

public class StudentSummary {

    @SerializedName("dueAmount")
    public double dueAmount;

    @SerializedName("paidAmount")
    public double paidAmount;

    public double getDueAmount() {
        return dueAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }
}
