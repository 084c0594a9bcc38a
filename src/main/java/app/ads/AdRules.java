/*
 * Holds four optional ad rule settings and converts them to and from JSON through AdRulesBuilder.
 * parse reads a key only when it is present, so absent keys stay null. toJson uses putOpt, so null
 * fields are left out, and a parse followed by toJson keeps only the keys that were set.
 */
package app.ads;

import app.sdk.player.util.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRules implements JsonSerializable {

    public Integer frequency, startOn, timeBetweenAds;
    public String startOnSeek;
    
    /**
     * The fields are immutable Integer and String values, so changing the builder later does not
     * affect rules already built.
     */
    public AdRules(AdRulesBuilder builder) {
    	frequency = AdRulesBuilder.getFrequency(builder);
    	startOn = AdRulesBuilder.getStartOn(builder);
    	timeBetweenAds = AdRulesBuilder.getTimeBetweenAds(builder);
    	startOnSeek = AdRulesBuilder.getStartOnSeek(builder);
    }

    public static AdRules parse(JSONObject json) throws JSONException {
    	AdRulesBuilder builder = new AdRulesBuilder();
    	// A present but non-numeric value makes getInt throw JSONException. parseAd catches it and
    	// drops the rules.
    	builder.setStartOn(json.has("startOn") ? json.getInt("startOn") : null);
    	builder.setFrequency(json.has("frequency") ? json.getInt("frequency") : null);
    	builder.setTimeBetweenAds(json.has("timeBetweenAds") ? json.getInt("timeBetweenAds") : null);
    	// An absent "startOnSeek" becomes null instead of an empty string.
    	builder.setStartOnSeek(json.optString("startOnSeek", null));
        return builder.build();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("startOn", startOn);
            json.putOpt("frequency", frequency);
            json.putOpt("timeBetweenAds", timeBetweenAds);
            json.putOpt("startOnSeek", startOnSeek);
        } catch (JSONException e) {
            // On a JSON error the trace is printed and the object built so far is returned.
            e.printStackTrace();
        }
        return json;
    }
    
    /**
     * A builder class for the AdRules class
     */
    public static class AdRulesBuilder {
    	public Integer frequency, startOn, timeBetweenAds;
        public String startOnSeek;
    	
        public static Integer getFrequency(AdRulesBuilder arb) {
        	return arb.frequency;
        }
        
        public static Integer getStartOn(AdRulesBuilder arb) {
        	return arb.startOn;
        }
        
        public static Integer getTimeBetweenAds(AdRulesBuilder arb) {
        	return arb.timeBetweenAds;
        }
        
        public static String getStartOnSeek(AdRulesBuilder arb) {
        	return arb.startOnSeek;
        }
        
        public AdRulesBuilder setFrequency(Integer frequency) {
        	this.frequency = frequency;
        	return this;
        }
        
        public AdRulesBuilder setStartOn(Integer startOn) {
        	this.startOn = startOn;
        	return this;
        }
        
        public AdRulesBuilder setTimeBetweenAds(Integer timeBetweenAds) {
        	this.timeBetweenAds = timeBetweenAds;
        	return this;
        }
        
        public AdRulesBuilder setStartOnSeek(String startOnSeek) {
        	this.startOnSeek = startOnSeek;
        	return this;
        }
        
        public AdRules build() {
        	return new AdRules(this);
        }
    }
}
