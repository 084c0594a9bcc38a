/*
 * Models one playlist entry: its title, media file, alternative sources, text tracks, ad breaks,
 * HTTP headers and DRM settings. Items are built by the field constructors, the Builder, copying,
 * or parsing JSON through parsePlaylist, parseArray and fromJson. Every constructor that takes an
 * ad schedule sends it through updatePrerollFlag. That call stores the schedule and sets
 * hasImaPreroll, so the flag matches the schedule given at construction. setAdSchedule alone does
 * not update the flag. toJson writes the stored fields plus two derived booleans: whether DRM is
 * configured and whether an IMA preroll exists.
 */
package media.playlist;

import player.sdk.core.json.AdJsonHelper;
import player.sdk.core.json.JsonSerializable;
import player.sdk.core.media.tracks.CueEntry;
import player.sdk.core.media.drm.DrmConfig;
import app.ads.AdBreak;
import app.ads.AdProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItem implements JsonSerializable {

    public String title;

    public String description;

    public String file;

    public String image;

    public String mediaId;

    public List<MediaSource> sources;

    public List<CueEntry> tracks;

    public List<AdBreak> adSchedule;

    public Map<String, String> httpHeaders;

    public String recommendations;

    public DrmConfig drmConfig;

    /**
     * True only when the schedule last passed to updatePrerollFlag holds a break with offset "pre"
     * and provider IMA.
     */
    public boolean hasImaPreroll = false;

    public PlaylistItem() {
    }

    public PlaylistItem(Builder builder) {
        // The ten-argument constructor has no DRM parameter, so drmConfig is assigned afterwards.
        this(builder.title, builder.description, builder.file, builder.image, builder.mediaId, builder.sources,
                builder.tracks, builder.adSchedule, builder.httpHeaders, builder.recommendations);
        this.drmConfig = builder.drmConfig;
    }

    public PlaylistItem(PlaylistItem original) {
        this.title = original.title;
        this.description = original.description;
        this.file = original.file;
        this.image = original.image;
        this.mediaId = original.mediaId;
        this.recommendations = original.recommendations;
        this.sources = MediaSource.copyList(original.sources);
        this.tracks = CueEntry.copyList(original.tracks);
        // The copied schedule goes through updatePrerollFlag, which both stores it and recomputes
        // hasImaPreroll for the copy.
        updatePrerollFlag(AdBreak.copyList(original.adSchedule));
        this.drmConfig = original.getDrmConfig();
        // The header map is copied; drmConfig, by contrast, is the same object as the original's.
        this.httpHeaders = original.getHttpHeaders() != null ? new HashMap<>(original.getHttpHeaders()) : null;
        this.drmConfig = original.drmConfig;
    }

    public PlaylistItem(String title, String description, String file, String image, String mediaId,
                         List<MediaSource> sources, List<CueEntry> tracks, List<AdBreak> adSchedule, Map<String, String> httpHeaders, String recommendations) {
        this.title = title;
        this.description = description;
        this.file = file;
        this.image = image;
        this.mediaId = mediaId;
        this.sources = sources;
        this.tracks = tracks;
        // Stores adSchedule as well as deriving hasImaPreroll; there is no separate assignment of
        // the field.
        updatePrerollFlag(adSchedule);
        this.httpHeaders = httpHeaders;
        this.recommendations = recommendations;
    }

    /**
     * Only file is set; sources, tracks and schedule stay null and hasImaPreroll stays false.
     */
    public PlaylistItem(String file) {
        this.file = file;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<AdBreak> getAdSchedule() {
        return adSchedule;
    }

    public void setAdSchedule(List<AdBreak> adSchedule) {
        this.adSchedule = adSchedule;
    }

    public DrmConfig getDrmConfig() {
        return drmConfig;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getFile() {
        return file;
    }

    public List<MediaSource> getSources() {
        // When sources is null a fresh empty list is returned, so elements added to it are not
        // kept on the item.
        return sources != null ? sources : new ArrayList<>();
    }

    public List<CueEntry> getTracks() {
        return tracks != null ? tracks : new ArrayList<>();
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("title", title);
            object.putOpt("description", description);
            object.putOpt("file", file);
            object.putOpt("image", image);
            object.putOpt("mediaid", mediaId);
            object.putOpt("recommendations", recommendations);
            object.putOpt("sources", AdJsonHelper.toJsonArray(sources));
            object.putOpt("tracks", AdJsonHelper.toJsonArray(tracks));
            object.putOpt("adschedule", AdJsonHelper.toJsonArray(adSchedule));
            if (httpHeaders != null) {
                object.put("httpheaders", new JSONObject(httpHeaders));
            } else {
                object.put("httpheaders", null);
            }
            // Only the presence of a DRM configuration is exported, not its contents.
            object.put("useswidevine", drmConfig != null);
            object.put("hasimapreroll", hasImaPreroll);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static PlaylistItem fromJson(JSONObject json) throws JSONException {
        // Passing null as the default makes absent keys come back as null instead of an empty
        // string.
        String title = json.optString("title", null);
        String description = json.optString("description", null);
        String file = json.optString("file", null);
        String image = json.optString("image", null);
        String mediaId = json.optString("mediaid", null);
        String recommendations = json.optString("recommendations", null);
        List<MediaSource> sources = null;
        if (json.has("sources")) {
            sources = new ArrayList<>();
            JSONArray array = json.getJSONArray("sources");
            for (int i = 0; i < array.length(); i++) {
                sources.add(MediaSource.fromJson(array.getJSONObject(i)));
            }
        }
        List<CueEntry> tracks = null;
        if (json.has("tracks")) {
            tracks = new ArrayList<>();
            JSONArray array = json.getJSONArray("tracks");
            for (int i = 0; i < array.length(); i++) {
                tracks.add(CueEntry.parse(array.getJSONObject(i)));
            }
        }
        List<AdBreak> adSchedule = null;
        // Either key is accepted, and each may hold an array of breaks or an object whose values
        // are breaks. If "adschedule" is an array and "schedule" is an object, breaks from both
        // are added, array entries first.
        if (json.has("adschedule") || json.has("schedule")) {
            adSchedule = new ArrayList<>();
            JSONArray array = json.optJSONArray("adschedule");
            if (array == null) {
                array = json.optJSONArray("schedule");
            }
            JSONObject schedule = json.optJSONObject("adschedule");
            if (schedule == null) {
                schedule = json.optJSONObject("schedule");
            }
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    adSchedule.add(AdBreak.parse(array.getJSONObject(i)));
                }
            }
            if (schedule != null) {
                Iterator<String> it = schedule.keys();
                while (it.hasNext()) {
                    // In the object form the keys are discarded; breaks are appended in the
                    // iteration order of the JSON object's keys.
                    adSchedule.add(AdBreak.parse(schedule.getJSONObject(it.next())));
                }
            }
        }
        Map<String, String> httpHeaders = null;
        if (json.has("httpheaders")) {
            httpHeaders = new HashMap<>();
            JSONObject httpHeadersJSON = json.getJSONObject("httpheaders");
            Iterator<String> it = httpHeadersJSON.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = httpHeadersJSON.getString(key);
                httpHeaders.put(key, value);
            }
        }
        // drmConfig is never read from JSON. hasImaPreroll is recomputed from the parsed schedule
        // rather than taken from "hasimapreroll".
        return new PlaylistItem(title, description, file, image, mediaId, sources, tracks, adSchedule, httpHeaders, recommendations);
    }

    /**
     * Accepts either an object with a "playlist" array or a bare top-level array. Input that
     * parses as neither returns an empty list instead of throwing.
     */
    public static List<PlaylistItem> parsePlaylist(String playlistJson) {
        JSONObject json = null;
        JSONArray array = null;
        try {
            json = new JSONObject(playlistJson);
            array = json.getJSONArray("playlist");
        } catch (JSONException e) {
            // do nothing here; will try reading an array instead of object below
        }
        // The array fallback runs only when the text did not parse as an object. An object lacking
        // a "playlist" array therefore gives an empty list.
        if (json == null) {
            try {
                array = new JSONArray(playlistJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array != null ? parseArray(array) : new ArrayList<>();
    }

    /**
     * An entry that is not an object, or that fails fromJson (for example a source without
     * "file"), is logged and skipped. The result may be shorter than the array.
     */
    public static List<PlaylistItem> parseArray(JSONArray array) {
        List<PlaylistItem> playlist = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                playlist.add(PlaylistItem.fromJson(array.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return playlist;
    }

    /**
     * A null playlist stays null; each item is copied through the copy constructor, including its
     * sources, tracks and ad breaks.
     */
    public static List<PlaylistItem> copyAll(List<PlaylistItem> playlist) {
        if (playlist == null) {
            return null;
        }
        List<PlaylistItem> copy = new ArrayList<>();
        for (PlaylistItem item : playlist) {
            copy.add(new PlaylistItem(item));
        }
        return copy;
    }

    public void updatePrerollFlag(List<AdBreak> adSchedule) {
        if (adSchedule != null) {
            for (AdBreak adBreak : adSchedule) {
                // The offset check ignores case, so "PRE" and "Pre" count as preroll, while a time
                // offset such as "5" does not.
                boolean isPreroll = adBreak.getOffset() != null
                        && adBreak.getOffset().toLowerCase(Locale.US).equals("pre");
                boolean isAdPodProvider = adBreak.getProvider() != null
                        && adBreak.getProvider() == AdProvider.IMA;
                // find the first preroll scheduled with IMA
                if (isAdPodProvider && isPreroll) {
                    hasImaPreroll = true;
                    // The schedule is stored on both exit paths, so callers can rely on this
                    // method to set adSchedule whatever the flag.
                    setAdSchedule(adSchedule);
                    return;
                }
            }
        }

        hasImaPreroll = false;
        setAdSchedule(adSchedule);
    }

    /**
     * Only the text fields have chained setters. Sources, tracks, schedule, headers,
     * recommendations and DRM are public fields to assign directly before build.
     */
    public static class Builder {
        public String title;
        public String description;
        public String file;
        public String image;
        public String mediaId;
        public List<MediaSource> sources;
        public List<CueEntry> tracks;
        public List<AdBreak> adSchedule;
        public Map<String, String> httpHeaders;
        public String recommendations;
        public DrmConfig drmConfig;

        public Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFile(String file) {
            this.file = file;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
