/*
 * Holds one VMAP tag's id, item, break id and time offset and converts it to and from JSON. parse
 * requires breakid and timeoffset and throws JSONException without them, while id and item are
 * optional. toJson leaves null fields out through putOpt.
 */
package app.ads;

import app.sdk.player.util.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VmapTag implements JsonSerializable {

    public String id;
    public Integer item;
    public String breakId;
    public String timeOffset;

    public VmapTag(String id, Integer item, String breakId, String timeOffset) {
        this.id = id;
        this.item = item;
        this.breakId = breakId;
        this.timeOffset = timeOffset;

    }
    
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("id", this.id);
            json.putOpt("item", item);
            json.putOpt("breakid", breakId);
            json.putOpt("timeoffset", timeOffset);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static VmapTag parse(JSONObject vmapJson) throws JSONException {
        String id = vmapJson.optString("id", null);
        Integer item = vmapJson.has("item") ? vmapJson.getInt("item") : null;
        String breakId = vmapJson.getString("breakid");
        String timeOffset = vmapJson.getString("timeoffset");

        return new VmapTag(id, item, breakId, timeOffset);
    }

    /**
     * Parses the text into an object first, so malformed text throws JSONException before any
     * field is read.
     */
    public static VmapTag parseJson(String json) throws JSONException {
        JSONObject vmapJson = new JSONObject(json);
        return parse(vmapJson);
    }
}
