/*
 * Maps a response whose "data" object holds a tutor's beneficiary name, account number and IFSC
 * code, all kept as strings. The inner class has no accessors, so callers read its public fields
 * directly after checking that tutorBankDetails is not null.
 */
package co.valmera.app.data.model.payments;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TutorBankDetailsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TutorBankDetails tutorBankDetails;

    public TutorBankDetails getTutorBankDetails() {
        return tutorBankDetails;
    }

    public void setTutorBankDetails(TutorBankDetails tutorBankDetails) {
        this.tutorBankDetails = tutorBankDetails;
    }

    public static class TutorBankDetails {

        @Expose
        @SerializedName("beneficiaryName")
        public String beneficiaryName;

        /**
         * Kept as a string, so any leading zeros of the account number are preserved.
         */
        @Expose
        @SerializedName("accountNumber")
        public String accountNumber;

        @Expose
        @SerializedName("ifscCode")
        public String ifscCode;
    }
}
