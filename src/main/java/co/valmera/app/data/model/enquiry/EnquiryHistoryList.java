/*
 * Response that extends BaseResponseModel with a list of EnquiryHistory entries.
 */
package co.valmera.app.data.model.enquiry;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EnquiryHistoryList extends BaseResponseModel {

    /**
     * Read from the data key despite the field name; renaming the field leaves the wire key
     * unchanged.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<EnquiryHistory> enquiryHistoryList;

    public ArrayList<EnquiryHistory> getEnquiryHistoryList() {
        return enquiryHistoryList;
    }

    public void setEnquiryHistoryList(ArrayList<EnquiryHistory> enquiryHistoryList) {
        this.enquiryHistoryList = enquiryHistoryList;
    }
}
