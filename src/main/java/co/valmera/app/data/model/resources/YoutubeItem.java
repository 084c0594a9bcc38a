/*
 * Gson model for one video entry: snippet gives the title, live state and thumbnails, and
 * contentDetails gives the duration. Only the medium thumbnail is mapped. Other sizes in the JSON
 * are dropped, because Gson ignores keys that have no matching field.
 */
package co.valmera.app.data.model.resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeItem {

    @Expose
    @SerializedName("snippet")
    public Snippet snippet;

    @Expose
    @SerializedName("contentDetails")
    public ContentDetails contentDetails;

    public Snippet getSnippet() {
        return snippet;
    }

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    public void setContentDetails(ContentDetails contentDetails) {
        this.contentDetails = contentDetails;
    }

    /**
     * Holds the string form of a live state; LIVE carries "live", returned by getValue. No field
     * here has this type, so Gson never reads it from JSON.
     */
    public enum LIVE_VIDEO_OPTIONS {
        LIVE("live");

        private final String value;

        LIVE_VIDEO_OPTIONS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Snippet {

        @Expose
        @SerializedName("title")
        public String title;

        /**
         * Kept as a plain string rather than the LIVE_VIDEO_OPTIONS enum, so any value the server
         * sends survives parsing.
         */
        @Expose
        @SerializedName("liveBroadcastContent")
        public String liveBroadcastContent;

        @Expose
        @SerializedName("thumbnails")
        public Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public String getLiveBroadcastContent() {
            return liveBroadcastContent;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLiveBroadcastContent(String liveBroadcastContent) {
            this.liveBroadcastContent = liveBroadcastContent;
        }

        public void setThumbnails(Thumbnails thumbnails) {
            this.thumbnails = thumbnails;
        }
    }

    public static class Thumbnails {

        /**
         * Only the medium key is read; a missing medium leaves mediumVal null, so
         * getMediumVal().getUrl() needs a null check.
         */
        @Expose
        @SerializedName("medium")
        public Thumbnail mediumVal;

        public Thumbnail getMediumVal() {
            return mediumVal;
        }

        public void setMediumVal(Thumbnail mediumVal) {
            this.mediumVal = mediumVal;
        }
    }

    public static class Thumbnail {

        @Expose
        @SerializedName("url")
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ContentDetails {

        /**
         * The duration stays the raw string; converting it to seconds or display text is left to
         * callers.
         */
        @Expose
        @SerializedName("duration")
        public String duration;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
