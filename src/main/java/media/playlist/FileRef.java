/*
 * Builds a FileRef from a JSON object's "file" string, or from null when the object itself is
 * null.
 */
package media.playlist;

import org.json.JSONObject;

public class FileRef {

    public FileRef(String file) {
        // the file value is not kept
    }

    public static FileRef fromJson(JSONObject json) {
        if (json == null) {
            return new FileRef(null);
        }
        // optString returns an empty string rather than null when "file" is absent.
        String file = json.optString("file");
        return new FileRef(file);
    }
}
