/*
 * Describes one choice in a feedback card, with an id, display text, a color string and a selected
 * flag. FeedbackModel holds a list of these.
 */
package co.valmera.app.data.model.dynamiccards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackOptionsModel {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("color")
    public String color;

    /**
     * The JSON key isSelected maps to the field selected. It is a primitive boolean, so an absent
     * key reads as false.
     */
    @Expose
    @SerializedName("isSelected")
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
