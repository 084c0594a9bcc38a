/*
 * Describes one playable rendition of a media item, with its URL, label, default flag, format and
 * optional HTTP headers. It converts to and from org.json objects. When reading JSON, the format
 * comes from the explicit "type" value if it names a known MediaFormat. Otherwise it is guessed
 * from the file's extension through the same name-matching used for "type". copyList gives callers
 * per-element copies, so playlist copies do not share source objects.
 */
package media.playlist;

import player.sdk.core.json.JsonSerializable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaSource implements JsonSerializable {

    public String file;

    public String label;

    public boolean isDefault;

    public MediaFormat format;

    public Map<String, String> httpHeaders;

    public MediaSource() {
    }

    public MediaSource(MediaSource original) {
        this.file = original.file;
        this.label = original.label;
        this.isDefault = original.isDefault;
        this.format = original.format;
        // The header map is copied into a new HashMap, so later header edits on either instance do
        // not reach the other.
        this.httpHeaders = original.getHttpHeaders() != null ? new HashMap<>(original.getHttpHeaders()) : null;
    }

    public MediaSource(String file, String label, boolean isDefault, MediaFormat format, Map<String, String> httpHeaders) {
        this.file = file;
        this.label = label;
        this.isDefault = isDefault;
        this.format = format;
        this.httpHeaders = httpHeaders;
    }

    public String getFile() {
        return file;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public MediaFormat getFormat() {
        return format;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("file", file);
            object.putOpt("label", label);
            object.put("default", isDefault);
            // Formats are written lowercased, for example HLS becomes "hls". parseFormat reads
            // them back case-insensitively, so a round trip keeps the format.
            object.putOpt("type", format != null ? format.toString().toLowerCase(Locale.US) : null);

            if (httpHeaders != null) {
                object.put("httpheaders", new JSONObject(httpHeaders));
            } else {
                // In org.json, putting a null value removes the key, so the output then has no
                // "httpheaders" entry at all.
                object.put("httpheaders", null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static MediaSource fromJson(JSONObject json) throws JSONException {
        // "file" is the only required key; getString throws JSONException when it is missing.
        String file = json.getString("file");
        String label = json.optString("label", null);
        boolean isDefault = json.optBoolean("default", false);
        MediaFormat format;
        if (json.has("type")) {
            // An unrecognised type such as "video/x-unknown" yields null here, and the format
            // falls back to the extension guess below.
            format = parseFormat(json.getString("type").toUpperCase(Locale.US));
            if (format == null) {
                format = guessFormat(file);
            }
        } else {
            format = guessFormat(file);
        }
        Map<String, String> httpHeaders = null;
        if (json.has("httpheaders")) {
            httpHeaders = new HashMap<>();
            JSONObject httpHeadersJSON = json.getJSONObject("httpheaders");
            Iterator<String> it = httpHeadersJSON.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Each header value must be readable as a string by getString, or the whole source
                // fails to parse.
                String value = httpHeadersJSON.getString(key);
                httpHeaders.put(key, value);
            }
        }
        return new MediaSource(file, label, isDefault, format, httpHeaders);
    }

    public static MediaSource fromJsonString(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        return fromJson(json);
    }

    public static MediaFormat guessFormat(String file) {
        // The greedy ".+" makes group 1 the word characters after the last usable dot. For
        // "clip.m3u8?t=1" the group is "m3u8", which parseFormat maps to HLS.
        Pattern pattern = Pattern.compile(".+\\.([a-zA-Z0-9_]+)[\\?|#]?.*$");
        Matcher matcher = pattern.matcher(file);
        if (matcher.find()) {
            String extFormat = matcher.group(1).toUpperCase();
            return parseFormat(extFormat);
        }
        // A file with no dot-extension, such as "stream", gets no format.
        return null;
    }

    /**
     * "m3u8" and the HLS MIME type are special-cased to HLS. Any other input must equal a
     * MediaFormat constant name, ignoring case, or null is returned.
     */
    public static MediaFormat parseFormat(String format) {
        if ("m3u8".equalsIgnoreCase(format) || "application/x-mpegurl".equalsIgnoreCase(format)) {
            return MediaFormat.HLS;
        }
        for (MediaFormat f : MediaFormat.values()) {
            if (f.name().equalsIgnoreCase(format)) {
                return f;
            }
        }
        return null;
    }

    /**
     * A null list stays null rather than becoming empty. Each element goes through the copy
     * constructor.
     */
    public static List<MediaSource> copyList(List<MediaSource> list) {
        if (list == null) {
            return null;
        }
        List<MediaSource> copy = new ArrayList<>();
        for (MediaSource source : list) {
            copy.add((new MediaSource(source)));
        }
        return copy;
    }
}
