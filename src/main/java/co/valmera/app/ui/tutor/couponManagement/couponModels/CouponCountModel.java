/*
 * Holds a label and a value as strings, mapped by Gson from the "label" and "value" keys; a
 * missing key leaves its field null.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponCountModel {

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("value")
    public String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
