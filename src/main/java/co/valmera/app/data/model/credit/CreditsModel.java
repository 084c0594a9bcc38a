/*
 * Maps a credits response: "data" becomes a Credit holding a total and a list of CreditsHistory
 * entries. Both the total and each entry's credits are strings, so no sum is computed here or
 * checked against the history.
 */
package co.valmera.app.data.model.credit;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreditsModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Credit credit;

    public Credit getCredit() {
        return credit;
    }

    public void setCredit(Credit credit) {
        this.credit = credit;
    }

    public static class Credit {

        @Expose
        @SerializedName("totalCredits")
        public String totalCredits;

        /**
         * Null rather than empty when the key is absent; the setter swaps in the caller's list
         * itself.
         */
        @Expose
        @SerializedName("creditsHistory")
        public ArrayList<CreditsHistory> creditsHistory;

        public String getTotalCredits() {
            return totalCredits;
        }

        public void setTotalCredits(String totalCredits) {
            this.totalCredits = totalCredits;
        }

        public ArrayList<CreditsHistory> getCreditsHistory() {
            return creditsHistory;
        }

        public void setCreditsHistory(ArrayList<CreditsHistory> creditsHistory) {
            this.creditsHistory = creditsHistory;
        }
    }
}
