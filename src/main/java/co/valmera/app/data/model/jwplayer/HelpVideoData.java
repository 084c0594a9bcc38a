/*
 * Holds one help video's details as four strings read from JSON: an id, a type, a URL and button
 * text. None of them is checked or parsed here. The getters and setters pass the strings through
 * unchanged, and each one stays null when its key is missing.
 */
package co.valmera.app.data.model.jwplayer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpVideoData {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("buttonText")
    public String buttonText;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
