/*
 * Maps a response whose "data" object carries a single lead_link string. Both data and lead_link
 * stay null when their keys are missing, so getData().getLead_link() needs a null check on
 * getData() first.
 */
package co.valmera.app.data.model.payments.ezcredit;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateLeadResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LeadData data;

    public LeadData getData() {
        return data;
    }

    public void setData(LeadData data) {
        this.data = data;
    }

    public static class LeadData {

        @Expose
        @SerializedName("lead_link")
        public String lead_link;

        public String getLead_link() {
            return lead_link;
        }

        public void setLead_link(String lead_link) {
            this.lead_link = lead_link;
        }
    }
}
