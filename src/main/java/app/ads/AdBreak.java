/*
 * Holds one ad break (provider, tags, offset, linearity and custom parameters) and converts it to
 * and from JSON. parse creates an AdBreakBuilder and has parseInto fill source and tag, taken
 * either from a nested "ad" object or from the top level. It then reads offset, type and
 * custParams from the top level and calls build, whose constructor copies the builder's fields.
 * toJson writes the same keys back, and the copy constructor together with copyList produces
 * breaks that have their own tag lists and parameter maps.
 */
package app.ads;

import app.sdk.player.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBreak implements JsonSerializable {

    public static final AdLinearity DEFAULT_LINEARITY = AdLinearity.LINEAR;

    public AdProvider provider;
    public List<String> tags;
    public String offset;
    public AdLinearity linearity = DEFAULT_LINEARITY;
    public Map<String, String> customParams;
    
    /**
     * Reads every field through the builder's static getters. Lists and maps are stored as given,
     * so this break and the builder share the same tags list and customParams map.
     */
    public AdBreak(AdBreakBuilder builder) {
    	this.provider = AdBreakBuilder.getProvider(builder);
    	tags = AdBreakBuilder.getTags(builder);
    	this.offset = AdBreakBuilder.getOffset(builder);
    	linearity = AdBreakBuilder.getLinearity(builder);
    	customParams = AdBreakBuilder.getCustomParams(builder);
    }
    
    /**
     * The tags and customParams of the copy are new containers holding the same strings, so
     * editing the copy's list or map does not change the source. A null container stays null.
     */
    public AdBreak(AdBreak other) {
        provider = other.provider;
        
        if (other.tags != null) {
            tags = new ArrayList<String>();
            for (String tag : other.tags) {
                tags.add(tag);
            }
        }
        offset = other.offset;
        linearity = other.linearity;
        if (other.customParams != null) {
            customParams = new HashMap<String, String>();
            for (String key : other.customParams.keySet()) {
                customParams.put(key, other.customParams.get(key));
            }
        }
    }

    public String getOffset() {
        return offset;
    }

    public AdProvider getProvider() {
        return provider;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt with a null value adds no key, so a break without a provider has no "source".
            // Locale.US keeps the lowercasing independent of the device locale.
            json.putOpt("source", provider != null ? provider.toString().toLowerCase(Locale.US) : null);
            if (tags != null) {
            	// One tag is written as a plain string and several as an array, and an empty list
            	// writes no "tag". parseInto accepts both forms.
            	if (tags.size() > 1) {
            		JSONArray tagsArray = new JSONArray();
            		for (String tag : tags) {
            			tagsArray.put(tag);
            		}
                    json.put("tag", tagsArray);
            	} else if (!tags.isEmpty()) {
            		json.put("tag", tags.get(0));
            	}
            }
            json.put("offset", offset);
            // Requires a non-null linearity. parse reverses this by uppercasing the string and
            // calling valueOf.
            json.put("type", linearity.toString().toLowerCase(Locale.US));
            if (customParams != null) {
                JSONObject customParamsSet = new JSONObject();
                for (String key : customParams.keySet()) {
                    customParamsSet.put(key, customParams.get(key));
                }
                json.put("custParams", customParamsSet);
            }

        } catch (JSONException e) {
            // On a JSON error the trace is printed and the object built so far is still returned.
            e.printStackTrace();
        }
        return json;
    }
    
    public static AdLinearity getDefaultLinearity() {
        return DEFAULT_LINEARITY;
    }

    public static AdBreak parse(JSONObject json) throws JSONException {
    	AdBreakBuilder abBuilder = new AdBreakBuilder();
    	// When the JSON wraps source and tag inside "ad", they are read from that inner object,
    	// but offset, type and custParams are still read from the outer object.
    	if (json.has("ad")) {
    		parseInto(json.getJSONObject("ad"), abBuilder);
    	} else {
    		parseInto(json, abBuilder);
    	}
    	
    	abBuilder.setOffset(json.optString("offset", null));
    	String type = json.optString("type", null);
    	// A missing "type" gives DEFAULT_LINEARITY. An unknown name makes valueOf throw
    	// IllegalArgumentException, which is not a JSONException and is not caught here.
    	abBuilder.setLinearity(type != null ? AdLinearity.valueOf(type.toUpperCase(Locale.US)) : DEFAULT_LINEARITY);
    	if (json.has("custParams")) {
    		JSONObject customParamsSet = json.getJSONObject("custParams");
    		Map<String, String> customParams = new HashMap<String, String>();
    		// names() returns null for an empty object, so an empty custParams gives an empty map
    		// instead of failing.
    		JSONArray keys = customParamsSet.names();
    		for (int i=0; keys != null && i<keys.length(); i++) {
    			String key = keys.getString(i);
    			customParams.put(key, customParamsSet.getString(key));
    		}
    		abBuilder.setCustomParams(customParams);
    	}
    	
        return abBuilder.build();
    }

    public static void parseInto(JSONObject json, AdBreakBuilder builder) throws JSONException {
        String provider = json.optString("source", null);
        if (provider != null) {
            // The uppercased source goes to fromString, which compares case-insensitively, so
            // "googima" and "ima" both give IMA.
            builder.setProvider(AdProvider.fromString(provider.toUpperCase(Locale.US)));
        }
        
        JSONArray tagsArray = json.optJSONArray("tag");
        if (tagsArray != null) {
        	List<String> tags = new ArrayList<String>();
        	for (int i=0; i<tagsArray.length(); i++) {
        		tags.add(tagsArray.getString(i));
        	}
        	builder.setTags(tags);
        } else {
        	// When "tag" is absent, the single null argument is wrapped by varargs into a
        	// one-element list holding null, not an empty list.
        	builder.setTags(json.optString("tag", null));
        }
    }

    /**
     * Returns null for a null input. Otherwise each break is copied through the copy constructor,
     * so the new list shares no break objects with the old one.
     */
    public static List<AdBreak> copyList(List<AdBreak> original) {
        List<AdBreak> list = null;
        if (original != null) {
            list = new ArrayList<AdBreak>();
            for (AdBreak ad : original) {
                list.add(new AdBreak(ad));
            }
        }
        return list;
    }
    
    /**
     * A builder class for the AdBreak class
     */
    public static class AdBreakBuilder {
    	public AdProvider provider;
        public List<String> tags;
        public String offset;
        public Map<String, String> customParams;
        /**
         * Starts at the default linearity, so a builder that never calls setLinearity produces
         * LINEAR.
         */
        public AdLinearity linearity = AdBreak.getDefaultLinearity();
        
        public static AdProvider getProvider(AdBreakBuilder adb) {
        	return adb.provider;
        }
        
        public static List getTags(AdBreakBuilder adb) {
        	return adb.tags;
        }
        
        public static String getOffset(AdBreakBuilder adb) {
        	return adb.offset;
        }
        
        public static AdLinearity getLinearity(AdBreakBuilder adb) {
        	return adb.linearity;
        }
        
        public static Map getCustomParams(AdBreakBuilder adb) {
        	return adb.customParams;
        }
        
        public AdBreakBuilder setProvider(AdProvider provider) {
        	this.provider = provider;
        	return this;
        }
        
        /**
         * Copies the varargs array into a new list, so later changes to the caller's array do not
         * reach the builder.
         */
        public AdBreakBuilder setTags(String... tags) {
            List<String> tagList = new ArrayList<String>();
        	Collections.addAll(tagList, tags);
        	this.tags = tagList;
            return this;
        }
        
        /**
         * Stores the caller's list itself without copying it.
         */
        public AdBreakBuilder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }
        
        public AdBreakBuilder setOffset(String offset) {
        	this.offset = offset;
        	return this;
        }
        
        public AdBreakBuilder setLinearity(AdLinearity linearity) {
        	this.linearity = linearity;
        	return this;
        }
        
        public AdBreakBuilder setCustomParams(Map<String, String> customParams) {
        	this.customParams = customParams;
        	return this;
        }
        
        public AdBreak build() {
        	return new AdBreak(this);
        }
    }
}
