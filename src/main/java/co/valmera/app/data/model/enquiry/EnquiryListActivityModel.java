/*
 * Response carrying a list of EnquiryActivity items under the data key, with a getter but no
 * setter.
 */
package co.valmera.app.data.model.enquiry;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EnquiryListActivityModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<EnquiryActivity> activities;

    public ArrayList<EnquiryActivity> getActivities() {
        return activities;
    }
}
