/*
 * Holds the sharing settings, namely a link, a code, a heading and a list of site names. They are
 * read from view attributes or from the "sharing" JSON object and written back by toJsonObject.
 * SharingBuilder collects the values and build() hands them to the private constructor;
 * PlayerConfig drives both the parsing and the writing.
 */
package player.config;

import android.content.res.TypedArray;

import app.video.player.res.PlayerAttributes;
import app.video.player.utils.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Sharing implements JsonSerializable {

    private String link;
    private String code;
    private String heading;
    private List<String> sites;

    // 构建默认分享站点列表，结果未被保存
    static {
        new ArrayList<String>() {
            {
                add("facebook");
                add("twitter");
                add("email");
            }
        };
    }

    /**
     * Reached only through SharingBuilder.build(). The builder's sites list is stored by
     * reference, not copied.
     */
    private Sharing(SharingBuilder builder) {
        link    = SharingBuilder.getLink(builder);
        code    = SharingBuilder.getCode(builder);
        heading = SharingBuilder.getHeading(builder);
        sites   = SharingBuilder.getSites(builder);
    }

    /**
     * The strings are immutable, but the sites list is shared with the source, so changing its
     * contents through either object affects both.
     */
    public Sharing(Sharing sharing) {
        link    = sharing.link;
        code    = sharing.code;
        heading = sharing.heading;
        sites   = sharing.sites;
    }

    final static Sharing fromJson(JSONObject object) throws JSONException {
        SharingBuilder builder = new SharingBuilder();
        builder.setLink(object.optString("link", null));
        builder.setCode(object.optString("code", null));
        // optString without a fallback returns an empty string for a missing key. A heading parsed
        // from JSON is therefore never null and is always written back, unlike link and code.
        builder.setHeading(object.optString("heading"));

        // optJSONArray gives null when "sites" is absent or is not an array; in that case the
        // sites list stays null.
        JSONArray sites = object.optJSONArray("sites");
        if (sites != null) {
            List<String> siteList = new ArrayList<>();
            for (int index = 0; index < sites.length(); ++index) {
                siteList.add(sites.getString(index));
            }
            builder.setSites(siteList);
        }

        return builder.build();
    }

    @Override
    public final JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("link", link);
            json.putOpt("code", code);
            json.putOpt("heading", heading);
            // The list is wrapped in a JSONArray for output, and a null list is omitted by putOpt.
            json.putOpt("sites", sites != null ? new JSONArray(sites) : null);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return json;
    }

    @Override
    public final String toString() {
        return this.toJsonObject().toString();
    }

    public static class SharingBuilder {
        private String link;
        private String code;
        private String heading;
        private List<String> sites;

        /**
         * Only link, code and heading come from attributes; sites stays null unless setSites is
         * called.
         */
        public SharingBuilder(TypedArray typedArray) {
            link = typedArray.getString(PlayerAttributes.JWPlayerView_jw_sharing_link);
            code = typedArray.getString(PlayerAttributes.JWPlayerView_jw_sharing_code);
            heading = typedArray.getString(PlayerAttributes.JWPlayerView_jw_sharing_heading);
        }

        public SharingBuilder() {

        }

        public Sharing build() {
            return new Sharing(this);
        }

        private static String getLink(SharingBuilder builder) {
            return builder.link;
        }

        private static String getCode(SharingBuilder builder) {
            return builder.code;
        }

        private static String getHeading(SharingBuilder builder) {
            return builder.heading;
        }

        private static List getSites(SharingBuilder builder) {
            return builder.sites;
        }

        public SharingBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public SharingBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public SharingBuilder setHeading(String heading) {
            this.heading = heading;
            return this;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show up in any Sharing
         * built from this builder.
         */
        public SharingBuilder setSites(List<String> sites) {
            this.sites = sites;
            return this;
        }
    }
}
