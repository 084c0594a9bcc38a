/*
 * Holds the settings for the "related" section of the player config, filled either from view
 * attributes or from a JSON object through RelatedBuilder. PlayerConfig calls fromJson while
 * parsing and toJsonObject while writing. Null fields are left out, so the JSON written carries
 * only the keys that were actually set.
 */
package player.config;

import android.content.res.TypedArray;

import app.video.player.res.PlayerAttributes;
import app.video.player.utils.JsonSerializable;
import app.video.player.utils.TypedArrayHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class Related implements JsonSerializable {

    private String file;
    private String displayMode;
    private String onComplete;
    private String onClick;
    /**
     * Stays null unless an attribute or the "autoplaytimer" key supplies it.
     */
    private Integer autoplayTimer;
    private String autoplayMessage;

    /**
     * Only RelatedBuilder.build() reaches this constructor, and it copies each builder field
     * through the static accessors.
     */
    private Related(final RelatedBuilder builder) {
        file            = RelatedBuilder.getFile(builder);
        displayMode     = RelatedBuilder.getDisplayMode(builder);
        onComplete      = RelatedBuilder.getOnComplete(builder);
        onClick         = RelatedBuilder.getOnClick(builder);
        autoplayTimer   = RelatedBuilder.getAutoplayTimer(builder);
        autoplayMessage = RelatedBuilder.getAutoplayMessage(builder);
    }


    /**
     * Every field is a String or an Integer, both immutable, so the copy is fully independent of
     * its source.
     */
    public Related(final Related related) {
        file            = related.file;
        displayMode     = related.displayMode;
        onComplete      = related.onComplete;
        onClick         = related.onClick;
        autoplayTimer   = related.autoplayTimer;
        autoplayMessage = related.autoplayMessage;
    }

    /**
     * Only opt* reads are used, so a missing key yields null rather than an error. Note the key
     * spellings: "displayMode" is camel case, while the other keys are all lower case.
     */
    final static Related fromJson(final JSONObject json) throws JSONException {
        RelatedBuilder builder = new RelatedBuilder();

        builder.setFile(json.optString("file", null));
        builder.setDisplayMode(json.optString("displayMode", null));
        builder.setOnComplete(json.optString("oncomplete", null));
        builder.setOnClick(json.optString("onclick", null));
        builder.setAutoplayMessage(json.optString("autoplaymessage", null));
        // Set only when the key is present, so an absent key leaves the timer null. optInt falls
        // back to 10 when the value can't be read as an int: "soon" gives 10, while 5 or "5" gives
        // 5.
        if (json.has("autoplaytimer")) {
            builder.setAutoplayTimer(json.optInt("autoplaytimer", 10));
        }

        return builder.build();
    }

    @Override
    public final JSONObject toJsonObject() {
        // Writes the same key names that fromJson reads, so a round trip keeps every set field.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("file", file);
            json.putOpt("displayMode", displayMode);
            json.putOpt("oncomplete", onComplete);
            json.putOpt("onclick", onClick);
            json.putOpt("autoplaytimer", autoplayTimer);
            json.putOpt("autoplaymessage", autoplayMessage);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return json;
    }

    @Override
    public final String toString() {
        return this.toJsonObject().toString();
    }

    /**
     * Package-private, so only classes in this package, such as PlayerConfig, can build Related
     * instances.
     */
    static class RelatedBuilder {
        private String file;
        private String displayMode;
        private String onComplete;
        private String onClick;
        private Integer autoplayTimer;
        private String autoplayMessage;

        /**
         * Reads each field from its own view attribute; an attribute that is missing leaves the
         * field null.
         */
        RelatedBuilder(final TypedArray attributes) {
            file            = attributes.getString(PlayerAttributes.JWPlayerView_jw_related_file);
            displayMode     = attributes.getString(PlayerAttributes.JWPlayerView_jw_related_displayMode);
            onComplete      = attributes.getString(PlayerAttributes.JWPlayerView_jw_related_onComplete);
            onClick         = attributes.getString(PlayerAttributes.JWPlayerView_jw_related_onClick);
            autoplayTimer   = TypedArrayHelper.getInteger(attributes, PlayerAttributes.JWPlayerView_jw_related_autoplayTimer);
            autoplayMessage = attributes.getString(PlayerAttributes.JWPlayerView_jw_related_autoplayMessage);
        }

        RelatedBuilder() {

        }

        Related build() {
            return new Related(this);
        }

        private static String getFile(RelatedBuilder builder) {
            return builder.file;
        }

        private static String getDisplayMode(RelatedBuilder builder) {
            return builder.displayMode;
        }

        private static String getOnComplete(RelatedBuilder builder) {
            return builder.onComplete;
        }

        private static String getOnClick(RelatedBuilder builder) {
            return builder.onClick;
        }

        private static Integer getAutoplayTimer(RelatedBuilder builder) {
            return builder.autoplayTimer;
        }

        private static String getAutoplayMessage(RelatedBuilder builder) {
            return builder.autoplayMessage;
        }

        /**
         * The setters return the builder for chaining; fromJson calls them with null for missing
         * keys.
         */
        RelatedBuilder setFile(String file) {
            this.file = file;
            return this;
        }

        RelatedBuilder setDisplayMode(String displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        RelatedBuilder setOnComplete(String onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        RelatedBuilder setOnClick(String onClick) {
            this.onClick = onClick;
            return this;
        }

        RelatedBuilder setAutoplayMessage(String autoplayMessage) {
            this.autoplayMessage = autoplayMessage;
            return this;
        }

        RelatedBuilder setAutoplayTimer(Integer autoplayTimer) {
            this.autoplayTimer = autoplayTimer;
            return this;
        }
    }
}
