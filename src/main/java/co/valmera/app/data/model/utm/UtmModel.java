/*
 * Carries six string attribution fields whose Java names match their JSON keys exactly, snake_case
 * included, so Gson maps them in both directions. Because it implements Serializable, the whole
 * object can also be written with Java serialization.
 */
package co.valmera.app.data.model.utm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UtmModel implements Serializable {

    /**
     * Every field is a String and stays null when its key is missing. No field is validated or
     * trimmed, and the setters store whatever they are given.
     */
    @Expose
    @SerializedName("utm_source")
    public String utm_source;

    @Expose
    @SerializedName("utm_medium")
    public String utm_medium;

    @Expose
    @SerializedName("utm_campaign")
    public String utm_campaign;

    @Expose
    @SerializedName("utm_term")
    public String utm_term;

    @Expose
    @SerializedName("utm_content")
    public String utm_content;

    /**
     * anid is the one key without the utm_ prefix; it follows the same null rules as the others.
     */
    @Expose
    @SerializedName("anid")
    public String anid;

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }

    public String getUtm_content() {
        return utm_content;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public String getAnid() {
        return anid;
    }

    public void setAnid(String anid) {
        this.anid = anid;
    }
}
