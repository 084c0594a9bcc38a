/*
 * Gson model of a scoreboard card: two info blocks of the same shape, a background image address,
 * a call-to-action and a footer. Gson parses each nested object into its own class. Any key
 * missing from the JSON leaves the matching field null, so callers should check each part before
 * drawing it. ScoreBoardSummary wraps one card with a title.
 */
package co.valmera.app.data.model.peerchallenge;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreBoardCard {

    @Expose
    @SerializedName("info")
    public Info info;

    /**
     * info2 reuses the Info shape under a second key; the two are read independently, so either
     * can be present without the other.
     */
    @Expose
    @SerializedName("info2")
    public Info info2;

    /**
     * Kept as a string; no URL parsing happens here.
     */
    @Expose
    @SerializedName("backgroundUrl")
    public String backgroundUrl;

    @Expose
    @SerializedName("cta")
    public Cta cta;

    @Expose
    @SerializedName("footer")
    public FooterCard footer;

    public Info getInfo() {
        return info;
    }

    public Info getInfo2() {
        return info2;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public Cta getCta() {
        return cta;
    }

    public FooterCard getFooter() {
        return footer;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setInfo2(Info info2) {
        this.info2 = info2;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCta(Cta cta) {
        this.cta = cta;
    }

    public void setFooter(FooterCard footer) {
        this.footer = footer;
    }

    /**
     * Icon, heading and sub-heading for one info block; all three are plain strings taken as sent.
     */
    public static class Info {

        @Expose
        @SerializedName("icon")
        public String icon;

        @Expose
        @SerializedName("heading")
        public String heading;

        @Expose
        @SerializedName("subHeading")
        public String subHeading;

        public String getIcon() {
            return icon;
        }

        public String getHeading() {
            return heading;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setSubHeading(String subHeading) {
            this.subHeading = subHeading;
        }
    }

    /**
     * Call-to-action with the same text, textColor and deeplink trio as FooterCard but no icons;
     * it is a separate type, so one can't stand in for the other without copying fields.
     */
    public static class Cta {

        @Expose
        @SerializedName("text")
        public String text;

        @Expose
        @SerializedName("textColor")
        public String textColor;

        @Expose
        @SerializedName("deeplink")
        public DeeplinkModel deeplink;

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public DeeplinkModel getDeeplink() {
            return deeplink;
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
}
