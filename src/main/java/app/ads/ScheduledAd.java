/*
 * An advertisement driven by a list of AdBreak entries, plus pod message, conditional opt-out and
 * creative timeout options. toJson adds these keys to the base JSON. The copy constructor
 * deep-copies the break list through AdBreak.copyList and shares the remaining fields.
 */
package app.ads;

import app.sdk.player.util.AdJsonHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduledAd extends Advertisement {

    public List<AdBreak> breaks;
    public String podMessage;
    public Boolean conditionalAdoptOut;
    public Integer creativeTimeout;

    public ScheduledAd(AdProvider provider, List<AdBreak> breaks) {
        super(provider);

        this.breaks = breaks;
    }
    
    public void setConditionalAdoptOut(Boolean value) {
    	this.conditionalAdoptOut = value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        // The base toJson returns null on a JSON error, and nothing is added in that case. putOpt
        // leaves null fields out.
        if (json != null) {
            try {
                json.putOpt("schedule", AdJsonHelper.toJsonArray(breaks));
                json.putOpt("podmessage", podMessage);
                json.putOpt("conditionaladoptout", conditionalAdoptOut);
                json.putOpt("creativeTimeout", creativeTimeout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public void setPodMessage(String message) {
        this.podMessage = message;
    }

    public void setCreativeTimeout(Integer value) {
        this.creativeTimeout = value;
    }

    @Override
    public Advertisement copy() {
        return new ScheduledAd(this);
    }

    public ScheduledAd(ScheduledAd other) {
        super(other);

        // Each break is copied, so editing the copy's schedule leaves the original's schedule
        // unchanged.
        this.breaks = AdBreak.copyList(other.breaks);
        this.podMessage = other.podMessage;
        this.conditionalAdoptOut = other.conditionalAdoptOut;
        this.creativeTimeout = other.creativeTimeout;
    }
}
