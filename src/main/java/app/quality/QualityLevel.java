/*
 * Describes one video quality level, with its display label, JSON form and sort order. A level
 * counts as automatic when its rank is negative and its index is -1, or when its index is 0 and
 * its rank is -1. parse builds levels through QualityLevelFactory and maps the label "Auto" to the
 * automatic level. compareTo orders levels by bitrate and places automatic ones after the others.
 */
package app.quality;

import app.sdk.player.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualityLevel implements JsonSerializable, Comparable<QualityLevel> {

    /**
     * -1 marks a value that has not been set.
     */
    public int rank = -1;
    public int index = -1;
    public int bitrate = -1;
    public int height = -1;
    public int width = -1;
    public String label;

    public QualityLevel(int width, int height, int bitrate, String label, int rank, int index) {
        this.bitrate = bitrate;
        this.height = height;
        this.label = label;
        this.rank = rank;
        this.index = index;
        this.width = width;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public JSONObject toJson() {   
    	JSONObject object = new JSONObject();
    	try {
			// The written label is toString, so a level without a label gets the derived text.
			object.putOpt("label", this.toString());
			object.putOpt("bitrate", bitrate);
			object.putOpt("height", height);
			object.putOpt("width", width);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
    }
    
    public final String formatBitrate() {
        // Integer division: 2500000 gives "2500 kbps", while 999 and -1 both give "0 kbps".
        return bitrate/1000 + " kbps";
    }

    public final boolean isAuto() {
        // Factory-made levels start with rank -1 and index -1, so they count as automatic until
        // setIndex sets an index other than 0 or -1. For example, after setIndex(0) a level is
        // still automatic, but after setIndex(2) it is not.
        return (rank < 0 && index == -1) || (index == 0 && rank == -1);
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // A label that was set always wins. A level with no label that is automatic shows "Auto".
        // Otherwise height and bitrate are used, for example 720 and 2500000 give "720p (2500
        // kbps)", or the bitrate alone when height is not positive.
        if (label == null && isAuto()) {
            return "Auto";
        } else if (label != null) {
            return label;
        } else if (height > 0) {
            return height +"p (" + formatBitrate() + ")";
        } else {
            return formatBitrate();
        }
    }

    public static QualityLevel parse(JSONObject json) {
        QualityLevel level = null;
        try {
           // "label" is required; without it the error is printed and null is returned.
           String label = json.getString("label");
            int bitrate = json.has("bitrate") ? json.getInt("bitrate") : -1;
            int width = json.has("width") ? json.getInt("width") : -1;
            int height = json.has("height") ? json.getInt("height") : -1;

            if (label.equals("Auto")) {
                level = QualityLevelFactory.createAuto();
            } else {
                level = QualityLevelFactory.create(width, height, bitrate, label);
            } 
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return level;
    }

    public static List<QualityLevel> parseList(JSONObject json) {
        List<QualityLevel> levels = new ArrayList<>();
        JSONArray array = json.optJSONArray("levels");

        if (array != null) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    // A failed parse adds a null entry. An entry that is not an object aborts the
                    // whole list and returns null, while a missing "levels" array gives an empty
                    // list.
                    levels.add(parse(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return levels;
    }

    @Override
    public int compareTo(QualityLevel other) {
        // Automatic levels sort after the others, and the remaining levels sort by ascending
        // bitrate.
        if (isAuto()) {
            return 1;
        } else if (other.isAuto()) {
            return -1;
        }
        return Integer.valueOf(bitrate).compareTo(other.getBitrate());
    }
}
