package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.player.util.AdJsonHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a companion ad from JSON, where click, resource, width, height and type are required and
 * "creativeview" is an optional array of strings.
 */
public class CompanionAd {

    public CompanionAd(String click, int height, int width, String resource, CompanionType type, List<String> creative) {
    }

    public static CompanionAd parse(JSONObject object) {
        CompanionAd companionAd = null;
        try {
            String click = object.getString("click");
            String resource = object.getString("resource");
            CompanionType type = AdJsonHelper.parseCompanionType(object);
            int height = object.getInt("height");
            int width = object.getInt("width");

            List<String> creativeList;
            if (object.has("creativeview")) {
                creativeList = new ArrayList<>();
                JSONArray array = object.getJSONArray("creativeview");
                for (int i = 0; i < array.length(); i++) {
                    creativeList.add(array.getString(i));
                }
            } else {
                // A missing "creativeview" gives an immutable empty list.
                creativeList = Collections.emptyList();
            }

            companionAd = new CompanionAd(click, height, width, resource, type, creativeList);
        } catch (JSONException re) {
            // A missing or mistyped required key makes getString or getInt throw, and the method
            // returns null.
            companionAd = null;
        }
        return companionAd;
    }
}
