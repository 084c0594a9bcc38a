/*
 * Maps an enquiry-list response. The JSON "data" object is read into the nested EnquiryModel, and
 * its "enquiries" array becomes a list of Enquiry items. Either level stays null if its key is
 * absent, so callers must check both before iterating.
 */
package co.valmera.app.data.model.enquiry;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EnquiryListModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public EnquiryModel enquiryModel;

    public EnquiryModel getEnquiryModel() {
        return enquiryModel;
    }

    public void setEnquiryModel(EnquiryModel enquiryModel) {
        this.enquiryModel = enquiryModel;
    }

    public static class EnquiryModel {

        @Expose
        @SerializedName("enquiries")
        public ArrayList<Enquiry> enquiries;

        public ArrayList<Enquiry> getEnquiries() {
            return enquiries;
        }

        public void setEnquiries(ArrayList<Enquiry> enquiries) {
            this.enquiries = enquiries;
        }
    }
}
