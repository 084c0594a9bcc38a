/*
 * Holds player settings and converts them to and from JSON. fromJson fills a PlayerConfigBuilder
 * from a JSON string, and the builder can instead be filled from view attributes in a TypedArray;
 * build() hands the builder to the private constructor, which copies each field across.
 * toJsonObject writes the settings back under fixed keys plus some constant entries,
 * toConfigString adds localisation and analytics on top, and the copy constructor clones the
 * nested parts. Most fields are boxed so that null means "not set": null values are left out of
 * the JSON, and a few getters substitute defaults for them.
 */
package player.config;

import android.content.res.TypedArray;

import app.video.player.analytics.Analytics;
import app.ads.AdJsonUtils;
import app.ads.AdProvider;
import app.ads.Advertisement;
import app.video.player.media.ads.AdvertisingConfig;
import media.playlist.PlaylistItem;
import app.video.player.res.PlayerAttributes;
import app.video.player.utils.JsonHelper;
import app.video.player.utils.JsonSerializable;
import app.video.player.utils.TypedArrayHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 播放器配置，可序列化为 JSON 配置字符串
 */
public final class PlayerConfig implements JsonSerializable {

    /**
     * Boxed fields stay null until set; a null field is omitted from toJsonObject output.
     */
    private String     file;
    private String     image;
    private Boolean    mute;
    private Boolean    autostart;
    /**
     * Only one of the two offsets is written out: when nextUpOffsetPercentage is non-null it wins
     * and nextUpOffset is ignored.
     */
    private Integer    nextUpOffset;
    private Integer    nextUpOffsetPercentage;
    private Boolean    repeat;
    private Boolean    controls;
    private Boolean    displayTitle;
    private Boolean    displayDescription;
    private String     stretching;
    private Boolean    nextUpDisplay;
    /**
     * Null is treated the same as true, both when serialising ("auto") and in fromJson's round
     * trip.
     */
    private Boolean    preload;
    private List<PlaylistItem> playlist;
    private Captions           captions;
    private Logo               logo;
    private Skin               skin;
    private Related            related;
    private Sharing            sharing;
    private PlaybackRateControls playbackRates;

    private Boolean allowCrossProtocolRedirects;

    private Advertisement advertising;
    /**
     * Primitive, so it has no unset state: it defaults to false and is always written to JSON.
     */
    private boolean            useTextureView;

    /**
     * Reachable only through PlayerConfigBuilder.build(). References such as the playlist and the
     * nested objects are taken as they are, so the builder and this config share them.
     */
    private PlayerConfig(PlayerConfigBuilder builder) {
        file                        = PlayerConfigBuilder.getFile(builder);
        image                       = PlayerConfigBuilder.getImage(builder);
        mute                        = PlayerConfigBuilder.getMute(builder);
        autostart                   = PlayerConfigBuilder.getAutostart(builder);
        nextUpOffset                = PlayerConfigBuilder.getNextUpOffset(builder);
        nextUpOffsetPercentage      = PlayerConfigBuilder.getNextUpOffsetPercentage(builder);
        repeat                      = PlayerConfigBuilder.getRepeat(builder);
        controls                    = PlayerConfigBuilder.getControls(builder);
        displayTitle                = PlayerConfigBuilder.getDisplayTitle(builder);
        displayDescription          = PlayerConfigBuilder.getDisplayDescription(builder);
        stretching                  = PlayerConfigBuilder.getStretching(builder);
        nextUpDisplay               = PlayerConfigBuilder.getNextUpDisplay(builder);
        preload                     = PlayerConfigBuilder.getPreload(builder);
        playlist                    = PlayerConfigBuilder.getPlaylist(builder);
        captions                    = PlayerConfigBuilder.getCaptions(builder);
        logo                        = PlayerConfigBuilder.getLogo(builder);
        skin                        = PlayerConfigBuilder.getSkin(builder);
        related                     = PlayerConfigBuilder.getRelated(builder);
        sharing                     = PlayerConfigBuilder.getSharing(builder);
        advertising                 = PlayerConfigBuilder.getAdvertising(builder);
        playbackRates               = PlayerConfigBuilder.getPlaybackRates(builder);
        allowCrossProtocolRedirects = PlayerConfigBuilder.getAllowCrossProtocolRedirects(builder);
        useTextureView              = PlayerConfigBuilder.getUseTextureView(builder);
    }

    /**
     * Strings and boxed values are shared because they are immutable. The playlist goes through
     * PlaylistItem.copyAll, nested settings through their own copy constructors, and advertising
     * through copy(). playbackRates is assigned by reference, so both configs point at the same
     * object.
     */
    public PlayerConfig(PlayerConfig other) {
        file                        = other.file;
        image                       = other.image;
        mute                        = other.mute;
        autostart                   = other.autostart;
        nextUpOffset                = other.nextUpOffset;
        nextUpOffsetPercentage      = other.nextUpOffsetPercentage;
        repeat                      = other.repeat;
        controls                    = other.controls;
        displayTitle                = other.displayTitle;
        displayDescription          = other.displayDescription;
        stretching                  = other.stretching;
        nextUpDisplay               = other.nextUpDisplay;
        preload                     = other.preload;
        playlist                    = PlaylistItem.copyAll(other.playlist);
        captions                    = other.captions != null ? new Captions(other.captions) : null;
        logo                        = other.logo != null ? new Logo(other.logo) : null;
        skin                        = other.skin != null ? new Skin(other.skin) : null;
        related                     = other.related != null ? new Related(other.related) : null;
        sharing                     = other.sharing != null ? new Sharing(other.sharing) : null;
        advertising                 = other.advertising != null ? other.advertising.copy() : null;
        playbackRates               = other.playbackRates;
        allowCrossProtocolRedirects = other.allowCrossProtocolRedirects;
        useTextureView              = other.useTextureView;
    }

    /**
     * Parses in key order into a fresh builder and returns null when any JSONException occurs, so
     * callers must check for null. Keys that are absent leave the builder field null, which later
     * means "use the default".
     */
    public static PlayerConfig fromJson(String jsonString) {
        try {
            JSONObject                json           = new JSONObject(jsonString);
            PlayerConfig.PlayerConfigBuilder builder        = new PlayerConfig.PlayerConfigBuilder();

            builder.setFile(json.optString("file", null));
            builder.setImage(json.optString("image", null));

            // getBoolean throws JSONException for a value it can't read as a boolean, and that
            // ends the whole parse with null.
            if (json.has("mute")) {
                builder.setMute(json.getBoolean("mute"));
            }
            if (json.has("useTextureView")) {
                // optBoolean falls back to false when the value can't be read as a boolean, so
                // this key never fails the parse.
                builder.setUseTextureView(json.optBoolean("useTextureView", false));
            }
            if (json.has("autostart")) {
                builder.setAutostart(json.getBoolean("autostart"));
            }
            if (json.has("nextupoffset")) {
                String nextUpOffset = json.getString("nextupoffset");
                // 以 % 结尾时表示百分比偏移
                if (nextUpOffset.contains("%")) {
                    // Takes the digits before the first "%": "25%" gives 25. Input such as "abc%"
                    // makes parseInt throw NumberFormatException, which is not a JSONException and
                    // so is not caught below.
                    builder.setNextUpOffsetPercentage(Integer.parseInt(nextUpOffset.substring(0, nextUpOffset.indexOf("%"))));
                } else {
                    // Reached for a plain number such as 10, which is stored as an absolute
                    // offset.
                    builder.setNextUpOffset(json.getInt("nextupoffset"));
                }
            }

            if (json.has("repeat")) {
                builder.setRepeat(json.getBoolean("repeat"));
            }

            // The JSON key has a "Support" suffix that the field lacks; toJsonObject writes the
            // same key, so a round trip keeps the value.
            if (json.has("allowCrossProtocolRedirectsSupport")) {
                builder.setAllowCrossProtocolRedirects(json.getBoolean("allowCrossProtocolRedirectsSupport"));
            }

            if (json.has("controls")) {
                builder.setControls(json.getBoolean("controls"));
            }
            // Keys here are all lower case, matching the keys that toJsonObject writes.
            if (json.has("displaytitle")) {
                builder.setDisplayTitle(json.getBoolean("displaytitle"));
            }
            if (json.has("displaydescription")) {
                builder.setDisplayDescription(json.getBoolean("displaydescription"));
            }

            if (json.has("stretching")) {
                builder.setStretching(json.optString("stretching", null));
            }
            if (json.has("nextUpDisplay")) {
                builder.setNextUpDisplay(json.getBoolean("nextUpDisplay"));
            }
            if (json.has("preload")) {
                // Only the exact string "none" turns preload off; "auto", "metadata" or any other
                // string gives true.
                builder.setPreload(!json.optString("preload", "auto").equals("none"));
            }

            if (json.has("playlist")) {
                // getJSONArray throws when "playlist" is not an array, so the whole parse returns
                // null.
                builder.setPlaylist(PlaylistItem.parseArray(json.getJSONArray("playlist")));
            }

            if (json.has("captions")) {
                // Each nested section must be a JSON object; any other value type raises
                // JSONException from getJSONObject.
                builder.setCaptions(Captions.fromJson(json.getJSONObject("captions")));
            }
            if (json.has("logo")) {
                builder.setLogo(Logo.fromJson(json.getJSONObject("logo")));
            }
            if (json.has("skin")) {
                builder.setSkin(Skin.fromJson(json.getJSONObject("skin")));
            }
            if (json.has("related")) {
                builder.setRelated(Related.fromJson(json.getJSONObject("related")));
            }
            if (json.has("sharing")) {
                builder.setSharing(Sharing.fromJson(json.getJSONObject("sharing")));
            }

            // optJSONObject gives null when the key is missing or is not an object, so advertising
            // stays null and toJsonObject later writes the default VAST configuration.
            JSONObject advertising = json.optJSONObject("advertising");
            if (advertising != null) {
                builder.setAdvertising(AdJsonUtils.parseAd(advertising));
            }

            // Runs unconditionally and is handed the root object, so playback-rate settings are
            // read from top-level keys rather than from a nested section.
            builder.setPlaybackRates(PlaybackRateControls.fromJson(json));

            return builder.build();
        } catch (JSONException je) {
            je.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the base object first and then adds "intl" and "analytics". Both arguments must be
     * non-null, or toJsonObject is called on null. If a put fails, the string still contains
     * everything added before the failure.
     */
    public final String toConfigString(Analytics analytics, Localization local) {
        JSONObject json   = this.toJsonObject();
        try {
            json.put("intl", local.toJsonObject());
            json.put("analytics", analytics.toJsonObject());
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public final JSONObject toJsonObject() {
        // Any JSONException stops the remaining puts, and the partly filled object is returned
        // rather than null.
        JSONObject json = new JSONObject();
        try {
            // These constant entries are written whatever the field values are.
            json.put("mobileSdk", true);
            json.put("backgroundLoading", false);
            json.put("base", ".");
            json.put("sdkplatform", "1");

            json.put("height", "100%");
            json.put("width", "100%");
            json.put("cookies", false);
            // putOpt skips null values, so unset fields are absent and the receiver applies its
            // own defaults.
            json.putOpt("file", file);
            json.putOpt("image", image);
            json.putOpt("mute", mute);
            json.putOpt("autostart", autostart);

            // Percentage first: nextUpOffsetPercentage 25 writes the string "25%" even if
            // nextUpOffset is 10. Otherwise the integer is written, or nothing if it is null.
            if (nextUpOffsetPercentage == null) {
                json.putOpt("nextupoffset", nextUpOffset);
            } else {
                json.putOpt("nextupoffset", String.valueOf(nextUpOffsetPercentage).concat("%"));
            }

            json.putOpt("repeat", repeat);
            json.putOpt("controls", controls);

            json.putOpt("displaytitle", displayTitle);
            json.putOpt("displaydescription", displayDescription);
            json.putOpt("stretching", stretching);

            json.putOpt("nextUpDisplay", nextUpDisplay);
            // Always written, mirroring fromJson: null or true gives "auto" and false gives
            // "none".
            json.put("preload", (preload == null || preload) ? "auto" : "none");

            json.putOpt("playlist", JsonHelper.toJsonArray(playlist));
            // Uses put rather than putOpt because the primitive has no null state.
            json.put("useTextureView", useTextureView);

            // One object supplies two top-level keys; when playbackRates is null both are omitted.
            if (playbackRates != null) {
                json.putOpt("playbackRateControls", playbackRates.getControls());
                json.putOpt("playbackRates", playbackRates.getRates());
            }
            if (captions != null) {
                JSONObject captionsJson = captions.toJsonObject();
                // A nested section that serialises to an empty object is skipped, for example one
                // built from a TypedArray with none of its attributes set.
                if (captionsJson.length() > 0) {
                    json.putOpt("captions", captionsJson);
                }
            }
            if (logo != null) {
                JSONObject logoJson = logo.toJsonObject();
                if (logoJson.length() > 0) {
                    json.putOpt("logo", logoJson);
                }
            }
            if (skin != null) {
                JSONObject skinJson = skin.toJsonObject();
                if (skinJson.length() > 0) {
                    json.putOpt("skin", skinJson);
                }
            }
            if (related != null) {
                JSONObject relatedJson = related.toJsonObject();
                if (relatedJson.length() > 0) {
                    json.putOpt("related", relatedJson);
                }
            }
            if (sharing != null) {
                JSONObject sharingJson = sharing.toJsonObject();
                if (sharingJson.length() > 0) {
                    json.putOpt("sharing", sharingJson);
                }
            }

            // 未设置广告时输出默认的 VAST 广告配置
            json.putOpt("advertising", (advertising != null) ? advertising.toJsonObject() : new AdvertisingConfig(AdProvider.VAST, null).toJsonObject());

            json.putOpt("allowCrossProtocolRedirectsSupport", allowCrossProtocolRedirects);
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return json;
    }

    @Override
    public final String toString() {
        // Each call rebuilds the JSON from the current fields, so output reflects any setter calls
        // made since build().
        return this.toJsonObject().toString();
    }

    /* Getter */

    public final String getFile() {
        return this.file;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Unlike toJsonObject, which writes raw fields, these getters fill in defaults: "uniform"
     * here, false for mute, autostart and cross-protocol redirects, and true for controls.
     */
    public final String getStretching() {
        return (stretching != null) ? stretching : "uniform";
    }

    public final boolean isMute() {
        return (mute != null) ? mute : false;
    }

    public final boolean isAllowCrossProtocolRedirects() {
        return (allowCrossProtocolRedirects != null) ? allowCrossProtocolRedirects : false;
    }

    public final boolean isAutostart() {
        return (autostart != null) ? autostart : false;
    }

    public final boolean isControls() {
        // Controls default to shown when never configured.
        return (controls != null) ? controls : true;
    }

    public final Captions getCaptions() {
        return captions;
    }

    public final Logo getLogo() {
        return logo;
    }

    public final Skin getSkin() {
        return skin;
    }

    public final List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public final Advertisement getAdvertising() {
        return advertising;
    }

    public final boolean isUseTextureView() {
        return useTextureView;
    }

    /**
     * True when the config has its own advertising or when any playlist item carries an ad
     * schedule. A null or empty playlist with no advertising gives false.
     */
    public final boolean hasAdvertising() {
        if (advertising != null) {
            return true;
        }

        if (playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.getAdSchedule() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Despite its name, this returns true only when some playlist item has a DRM config. A null or
     * empty playlist gives false.
     */
    public final boolean hasPlaylistTracks() {
        if (playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.getDrmConfig() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * These setters change a built config in place by reassigning fields, so copies made earlier
     * keep their old values.
     */
    public final void setImage(String image) {
        this.image = image;
    }

    public final void setAutostart(Boolean autostart) {
        this.autostart = autostart;
    }

    public final void setPlaylist(List<PlaylistItem> playlist) {
        this.playlist = playlist;
    }

    public final void setCaptions(Captions captions) {
        this.captions = captions;
    }

    public final void setMute(Boolean mute) {
        this.mute = mute;
    }

    public final void setAdvertising(Advertisement advertising) {
        this.advertising = advertising;
    }

    public final void setControls(Boolean controls) {
        this.controls = controls;
    }

    /**
     * Filled either through the TypedArray constructor or through the empty constructor and
     * chained setters. Every setter accepts null, meaning "not set".
     */
    public static class PlayerConfigBuilder {
        private String     file;
        private String     image;
        private Boolean    mute;
        private Boolean    autostart;
        private Integer    nextUpOffset;
        private Integer    nextUpOffsetPercentage;
        private Boolean    repeat;
        private Boolean    controls;
        private Boolean    displayTitle;
        private Boolean    displayDescription;
        private String     stretching;
        private Boolean    nextUpDisplay;
        private Boolean    preload;
        private List<PlaylistItem> playlist;
        private Captions           captions;
        private Logo               logo;
        private Skin               skin;
        private Related            related;
        private Sharing            sharing;
        private Advertisement      advertising;
        private PlaybackRateControls playbackRates;
        private Boolean            allowCrossProtocolRedirects;
        private boolean            useTextureView;

        /**
         * Reads the scalar attributes. playlist, advertising and playbackRates are never read here
         * and stay null, and useTextureView stays false, until setters change them.
         */
        public PlayerConfigBuilder(TypedArray typedArray) {
            file                   = typedArray.getString(PlayerAttributes.JWPlayerView_jw_file);
            image                  = typedArray.getString(PlayerAttributes.JWPlayerView_jw_image);
            mute                   = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_mute);
            autostart              = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_autostart);
            nextUpOffset           = TypedArrayHelper.getInteger(typedArray, PlayerAttributes.JWPlayerView_jw_nextUpOffset);
            nextUpOffsetPercentage = TypedArrayHelper.getInteger(typedArray, PlayerAttributes.JWPlayerView_jw_nextUpOffsetPercentage);
            repeat                 = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_repeat);
            controls               = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_controls);
            displayTitle           = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_display_title);
            displayDescription     = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_display_description);
            stretching             = typedArray.getString(PlayerAttributes.JWPlayerView_jw_stretching);
            nextUpDisplay          = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_nextUpDisplay);
            preload                = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_preload);

            allowCrossProtocolRedirects = TypedArrayHelper.getBoolean(typedArray, PlayerAttributes.JWPlayerView_jw_allow_cross_protocol_redirects);

            // Each nested section is built from the same attribute array as the outer config.
            captions = new Captions.CaptionsBuilder(typedArray).build();
            logo     = new Logo.LogoBuilder(typedArray).build();
            skin     = new Skin.SkinBuilder(typedArray).build();
            related  = new Related.RelatedBuilder(typedArray).build();
            sharing  = new Sharing.SharingBuilder(typedArray).build();
        }

        /**
         * Leaves every field null or false; fromJson starts from this constructor.
         */
        public PlayerConfigBuilder() {

        }

        /**
         * Each call creates a new config, but configs built from the same builder share the
         * playlist and nested object references.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        /**
         * These private accessors exist only so the outer class's private constructor can read
         * builder fields.
         */
        private static String getFile(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.file;
        }

        private static String getImage(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.image;
        }

        private static Boolean getMute(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.mute;
        }

        private static Boolean getAutostart(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.autostart;
        }

        private static Integer getNextUpOffset(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.nextUpOffset;
        }

        private static Integer getNextUpOffsetPercentage(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.nextUpOffsetPercentage;
        }

        private static Boolean getRepeat(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.repeat;
        }

        private static Boolean getControls(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.controls;
        }

        private static Boolean getDisplayTitle(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.displayTitle;
        }

        private static Boolean getDisplayDescription(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.displayDescription;
        }

        private static String getStretching(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.stretching;
        }

        private static Boolean getNextUpDisplay(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.nextUpDisplay;
        }

        private static Boolean getPreload(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.preload;
        }

        private static List getPlaylist(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.playlist;
        }

        private static Captions getCaptions(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.captions;
        }

        private static Logo getLogo(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.logo;
        }

        private static Skin getSkin(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.skin;
        }

        private static Related getRelated(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.related;
        }

        private static Sharing getSharing(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.sharing;
        }

        private static Advertisement getAdvertising(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.advertising;
        }

        private static PlaybackRateControls getPlaybackRates(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.playbackRates;
        }

        private static Boolean getAllowCrossProtocolRedirects(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.allowCrossProtocolRedirects;
        }

        private static boolean getUseTextureView(PlayerConfig.PlayerConfigBuilder builder) {
            return builder.useTextureView;
        }

        /**
         * Setters return the builder so that calls can be chained.
         */
        public PlayerConfigBuilder setFile(String file) {
            this.file = file;
            return this;
        }

        public PlayerConfigBuilder setImage(String image) {
            this.image = image;
            return this;
        }

        public PlayerConfigBuilder setControls(Boolean controls) {
            this.controls = controls;
            return this;
        }

        public PlayerConfigBuilder setDisplayDescription(Boolean displayDescription) {
            this.displayDescription = displayDescription;
            return this;
        }

        public PlayerConfigBuilder setDisplayTitle(Boolean displayTitle) {
            this.displayTitle = displayTitle;
            return this;
        }

        public PlayerConfigBuilder setMute(Boolean mute) {
            this.mute = mute;
            return this;
        }

        public PlayerConfigBuilder setNextUpDisplay(Boolean nextUpDisplay) {
            this.nextUpDisplay = nextUpDisplay;
            return this;
        }

        public PlayerConfigBuilder setPreload(Boolean preload) {
            this.preload = preload;
            return this;
        }

        public PlayerConfigBuilder setRepeat(Boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public PlayerConfigBuilder setNextUpOffset(Integer nextUpOffset) {
            this.nextUpOffset = nextUpOffset;
            return this;
        }

        public PlayerConfigBuilder setAutostart(Boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public PlayerConfigBuilder setStretching(String stretching) {
            this.stretching = stretching;
            return this;
        }

        public PlayerConfigBuilder setPlaylist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        /**
         * When this is non-null, it overrides any value given to setNextUpOffset in the serialised
         * output.
         */
        public PlayerConfigBuilder setNextUpOffsetPercentage(Integer nextUpOffsetPercentage) {
            this.nextUpOffsetPercentage = nextUpOffsetPercentage;
            return this;
        }

        public PlayerConfigBuilder setCaptions(Captions captions) {
            this.captions = captions;
            return this;
        }

        public PlayerConfigBuilder setLogo(Logo logo) {
            this.logo = logo;
            return this;
        }

        public PlayerConfigBuilder setSkin(Skin skin) {
            this.skin = skin;
            return this;
        }

        public PlayerConfigBuilder setRelated(Related related) {
            this.related = related;
            return this;
        }

        public PlayerConfigBuilder setSharing(Sharing sharing) {
            this.sharing = sharing;
            return this;
        }

        public PlayerConfigBuilder setAdvertising(Advertisement advertising) {
            this.advertising = advertising;
            return this;
        }

        public PlayerConfigBuilder setPlaybackRates(PlaybackRateControls playbackRates) {
            this.playbackRates = playbackRates;
            return this;
        }

        public PlayerConfigBuilder setAllowCrossProtocolRedirects(Boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        /**
         * Takes a primitive, so this value cannot be cleared back to an unset state.
         */
        public PlayerConfigBuilder setUseTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }
    }
}
