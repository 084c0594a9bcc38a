/*
 * One follow-up option: a name and an int value read by Gson, plus an icon and a selection flag
 * kept on the client side.
 */
package co.valmera.app.data.model.enquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryFollowup {

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * icon and isSelected carry no Expose annotation, so a Gson instance that requires it leaves
     * them at 0 and false.
     */
    public int icon;

    @Expose
    @SerializedName("value")
    public int value;

    public boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
