/*
 * A VMAP ad break with a type, an offset and an optional VmapTag, converted to and from JSON.
 * parse expects "vmap" to be a string containing JSON text, which VmapTag.parseJson parses
 * separately, while toJson writes "vmap" as a nested object.
 */
package app.ads;

import app.sdk.player.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VmapAdBreak implements JsonSerializable {

    public String type;
    public VmapTag vmap;
    public String offset;

    public VmapAdBreak(String type, String offset, VmapTag vmap) {
        this.type = type;
        this.offset = offset;
        this.vmap = vmap;
    }

    public static List<VmapAdBreak> parseList(JSONArray json) {
        List<VmapAdBreak> vmaps = new ArrayList<VmapAdBreak>();

        for (int i = 0; i < json.length(); i++) {
            try {
                // An entry that fails to parse is printed and skipped, so the result can be
                // shorter than the input array.
                vmaps.add(VmapAdBreak.parse(json.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return vmaps;
    }
    
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("type", this.type);
            json.putOpt("offset", offset);

            if (vmap != null) {
                json.put("vmap", vmap.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static VmapAdBreak parse(JSONObject json) throws JSONException {
        String type = json.optString("type", null);
        String offset = json.optString("offset", null);
        // A "vmap" that is missing gives null. A "vmap" whose text is not valid tag JSON throws
        // JSONException to the caller.
        VmapTag vmap = json.has("vmap") ? VmapTag.parseJson(json.getString("vmap")) : null;
        return new VmapAdBreak(type, offset, vmap);
    }
}
