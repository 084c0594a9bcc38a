/*
 * One selectable option with text, an icon string and a DeeplinkModel, parsed by Gson;
 * ConversationModelV2 lists these under "createLinks".
 */
package co.valmera.app.data.model.chatV2;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomSheetOption {

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * Nested object parsed into DeeplinkModel; stays null when the JSON omits "deeplink".
     */
    @Expose
    @SerializedName("deeplink")
    public DeeplinkModel deeplink;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public DeeplinkModel getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(DeeplinkModel deeplink) {
        this.deeplink = deeplink;
    }
}
