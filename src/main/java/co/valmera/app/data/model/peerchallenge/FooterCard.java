/*
 * Gson-mapped footer for a card: text with its colour, optional icons on either side, and a
 * deeplink target, each read from the JSON key named in its annotation. ScoreBoardCard holds one
 * of these under its footer key.
 */
package co.valmera.app.data.model.peerchallenge;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FooterCard {

    @Expose
    @SerializedName("leftIcon")
    public String leftIcon;

    @Expose
    @SerializedName("rightIcon")
    public String rightIcon;

    @Expose
    @SerializedName("text")
    public String text;

    /**
     * The colour is kept as the raw string sent; nothing here parses or checks it, so a bad value
     * only shows up where it is applied.
     */
    @Expose
    @SerializedName("textColor")
    public String textColor;

    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
