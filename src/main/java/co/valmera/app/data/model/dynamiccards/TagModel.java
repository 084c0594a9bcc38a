/*
 * A tag with a heading and three color strings, parsed by Gson; CarouselCardItemNew holds one
 * under its "tag" key.
 */
package co.valmera.app.data.model.dynamiccards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagModel {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("color")
    public String color;

    @Expose
    @SerializedName("bgColor")
    public String bgColor;

    /**
     * A separate key from bgColor. All three colors are kept as raw strings with no validation,
     * and any of them may be null on its own.
     */
    @Expose
    @SerializedName("bgTriangleColor")
    public String bgTriangleColor;

    public String getHeading() {
        return heading;
    }

    public String getColor() {
        return color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgTriangleColor() {
        return bgTriangleColor;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgTriangleColor(String bgTriangleColor) {
        this.bgTriangleColor = bgTriangleColor;
    }
}
