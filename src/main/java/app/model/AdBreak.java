/*
 * Builds an ad break from explicit values or from a JSON object with item, breakid, tags and
 * offset keys; both constructors pass the four values to applyBreak.
 */
package app.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBreak {
    public AdBreak(int i, String adBreakId, ArrayList<String> tags, String offset) {
        this.applyBreak(i, adBreakId, tags, offset);
    }

    public AdBreak(JSONObject adBreak) {
        int i = -1;
        ArrayList<String> tags = new ArrayList<String>();
        String br = "";
        String offset = "";
        // A missing or mistyped key stops parsing: later fields keep their defaults (-1 or empty),
        // and tags fill only after offset has been read.
        try {
            i = adBreak.getInt("item");
            br = adBreak.getString("breakid");
            JSONArray jsonTags = adBreak.getJSONArray("tags");
            offset = adBreak.getString("offset");
            for (int j = 0; j < jsonTags.length(); j++) {
                tags.add(jsonTags.getString(j));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.applyBreak(i, br, tags, offset);
    }

    public final void applyBreak(int i, String br, ArrayList<String> tags, String offset) {
    }
}
