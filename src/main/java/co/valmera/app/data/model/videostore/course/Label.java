/*
 * Display style for a course label or tag: text, text colour, background colour and an icon URL,
 * each kept as the raw JSON string.
 */
package co.valmera.app.data.model.videostore.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so a Label can be put whole into an Intent extra or Bundle. Every field is a
 * String, which is itself Serializable.
 */
public class Label implements Serializable {

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("color")
    public String color;

    @Expose
    @SerializedName("bgColor")
    public String bgColor;

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
