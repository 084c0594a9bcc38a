/*
 * Converts advertising configuration between JSON and Advertisement objects. parseAd works out the
 * schedule form, the provider and the concrete ad class, then copies display and timing options
 * onto non-IMA ads through the Advertisement setters. toJson writes the common options back.
 * parseFreeWheelSettings decides whether parseAd builds a FreeWheel ad at all. JSON errors are
 * printed and become null results instead of being thrown.
 */
package app.ads;

import app.sdk.player.plugins.ads.freewheel.FreeWheelAd;
import app.sdk.player.plugins.ads.freewheel.FreeWheelSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdJsonUtils {

	/**
	 * The "client" value is AdProvider.toString, the lowercased constant name (for example "ima",
	 * not "GOOGIMA"); fromString accepts either form. On a JSONException the method returns null
	 * rather than a partial object.
	 */
	public static JSONObject toJson(Advertisement ad) {
        JSONObject json = null;
        try {

            json = new JSONObject();
            json.putOpt("client", ad.getProvider().toString());
            json.putOpt("admessage", ad.getAdMessage());
            // A skip offset of -1 means unset, so the key is left out.
            if (ad.getSkipOffset() != -1) {
                json.putOpt("skipoffset", ad.getSkipOffset());
            }
            json.putOpt("cuetext", ad.getCueText());
            json.putOpt("skiptext", ad.getSkipText());
            json.putOpt("skipmessage", ad.getSkipMessage());
            json.putOpt("vpaidcontrols", ad.getVpaidControls());
            json.putOpt("rules", ad.getRules() != null ? ad.getRules().toJson() : null);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }

        return json;
    }

    public static Advertisement parseAd(JSONObject adJson) {
        // A string-valued "schedule" overrides "tag" as the tag URI.
        String tagUri = adJson.optString("tag", null);
        List<AdBreak> breaks = null;
        try {
            if (adJson.has("schedule")) {
                if (adJson.get("schedule") instanceof String) {
                    tagUri = adJson.getString("schedule");
                } else {
                    // An array of break objects is parsed in order, and an object of break objects
                    // is read in the order its keys iterate. A "schedule" of any other type leaves
                    // an empty list.
                    breaks = new ArrayList<AdBreak>();
                    JSONArray breakArray = adJson.optJSONArray("schedule");
                    JSONObject breakDict = adJson.optJSONObject("schedule");

                    if (breakArray != null) {
                        for (int i = 0; i < breakArray.length(); i++) {
                            breaks.add(AdBreak.parse(breakArray.getJSONObject(i)));
                        }
                    } else if (breakDict != null) {
                        Iterator<String> it = breakDict.keys();
                        while (it.hasNext()) {
                            breaks.add(AdBreak.parse(breakDict.getJSONObject(it.next())));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // One malformed break discards the whole schedule (breaks becomes null), but a tag URI
            // already read is kept.
            e.printStackTrace();
            breaks = null;
        }

        AdProvider client;
        // An explicit "client" wins. Otherwise the first break's provider is used, for example
        // "schedule":[{"source":"vast"}] gives VAST. With neither, no ad is built.
        String clientStr = adJson.optString("client", null);
        if (clientStr != null) {
            client = AdProvider.fromString(clientStr);
        } else {
            if (breaks != null && breaks.size() > 0) {
                client = breaks.get(0).getProvider();
            } else {
                return null;
            }
        }

        Advertisement ad = null;

        // FreeWheel settings take precedence, and the break list may be null in that case. Next
        // comes a tag URI, and only then a scheduled ad built from the breaks.
        FreeWheelSettings fwSettings = parseFreeWheelSettings(adJson);
        if (fwSettings != null) {
            ad = new FreeWheelAd(fwSettings, breaks);
        } else if (tagUri != null) {
            ad = new TagUrlAd(client, tagUri);
        } else {
            ad = new ScheduledAd(client, breaks);
        }

        // IMA ads skip all these options because the Advertisement setters throw
        // AdvertisingException for IMA.
        if (ad.getProvider() != AdProvider.IMA) {
            String admessage = adJson.optString("admessage", null);
            String cuetext = adJson.optString("cuetext", null);
            String skipmessage = adJson.optString("skipmessage", null);
            String skiptext = adJson.optString("skiptext", null);
            Integer skipoffset = null;
            if (adJson.has("skipoffset")) {
                // A "skipoffset" that is present but not numeric becomes -1, which toJson treats
                // as unset.
                skipoffset = adJson.optInt("skipoffset", -1);
            }
            String podmessage = adJson.optString("podmessage", null);
            Boolean coa = adJson.has("conditionaladoptout") ? adJson.optBoolean("conditionaladoptout") : null;
            // optInt returns 0 for a key that is present but not numeric.
            Integer creativetimeout = adJson.has("creativeTimeout") ? adJson.optInt("creativeTimeout") : null;
            Integer requesttimeout = adJson.has("requestTimeout") ? adJson.optInt("requestTimeout") : null;
            AdRules rules = null;
            if (adJson.has("rules")) {
                try {
                    JSONObject rulesObj = adJson.getJSONObject("rules");
                    // A malformed rules object is printed and leaves rules null, and the ad is
                    // still returned.
                    rules = AdRules.parse(rulesObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            ad.setAdMessage(admessage);
            ad.setCueText(cuetext);
            ad.setSkipMessage(skipmessage);
            ad.setSkipText(skiptext);
            if (skipoffset != null) {
                ad.setSkipOffset(skipoffset);
            }
            ad.setRules(rules);
            ad.setRequestTimeout(requesttimeout);

            // Pod message, conditional opt-out and creative timeout are set only on ScheduledAd
            // instances; other ad types ignore them.
            if (ad instanceof ScheduledAd) {
                ((ScheduledAd) ad).setPodMessage(podmessage);
                ((ScheduledAd) ad).setConditionalAdoptOut(coa);
                ((ScheduledAd) ad).setCreativeTimeout(creativetimeout);
            }

            if (adJson.has("vpaidcontrols")) {
                ad.setVpaidControls(adJson.optBoolean("vpaidcontrols"));
            }
        }

        return ad;
    }

    /**
     * Returns null when "fwsettings" is absent, or when any of networkid, serverid, profileid,
     * sectionid or mediaid is missing or of the wrong type. Optional "custom" entries are copied
     * as strings.
     */
    public static FreeWheelSettings parseFreeWheelSettings(JSONObject root) {
        FreeWheelSettings s = null;
        try {
            if (root.has("fwsettings")) {
                JSONObject fwSettings = root.getJSONObject("fwsettings");

                int networkId = fwSettings.getInt("networkid");
                String serverId = fwSettings.getString("serverid");
                String profileId = fwSettings.getString("profileid");
                String sectionId = fwSettings.getString("sectionid");
                String mediaId = fwSettings.getString("mediaid");

                s = new FreeWheelSettings(networkId, serverId, profileId, sectionId, mediaId);

                if (fwSettings.has("custom")) {
                    JSONObject customParams = fwSettings.getJSONObject("custom");
                    JSONArray keys = customParams.names();
                    Map<String, String> map = new HashMap<>();
                    for (int i = 0; keys != null && i < keys.length(); i++) {
                        String key = keys.getString(i);
                        map.put(key, customParams.getString(key));
                    }

                    s.setCustomParams(map);
                }
            }
        } catch (JSONException re) {
            re.printStackTrace();
            s = null;
        }

        return s;
    }
}
