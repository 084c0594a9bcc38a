/*
 * Wraps a StudentSummary under the JSON key data in a BaseResponseModel response; the summary
 * stays null when data is missing, so callers must check before reading the amounts.
 */
package co.valmera.app.data.model.payments.studentpayments;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentSummaryModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public StudentSummary studentPaymentSummary;

    public StudentSummary getStudentPaymentSummary() {
        return studentPaymentSummary;
    }

    public void setStudentPaymentSummary(StudentSummary studentPaymentSummary) {
        this.studentPaymentSummary = studentPaymentSummary;
    }
}
