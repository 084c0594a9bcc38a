/*
 * Pairs a date value read from JSON with a selection flag that the client sets locally.
 */
package co.valmera.app.data.model.enquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryDate {

    @Expose
    @SerializedName("value")
    public String value;

    /**
     * Has no Expose annotation, so a Gson instance that requires Expose never fills it; it starts
     * false.
     */
    public boolean isSelected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
