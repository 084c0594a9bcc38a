/*
 * Holds one content activity record handled through Gson, identified by contentId and siteId and
 * carrying viewing progress and limits. Counts and times use boxed Long and Integer, so an absent
 * key stays null, distinct from a real 0. contentType and toRemove are primitives and fall back to
 * 0. The ten-argument constructor fills most fields, and maxDuration and toRemove are left to
 * their setters.
 */
package co.valmera.app.data.model.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResData {

    @Expose
    @SerializedName("contentId")
    public String contentId;

    @Expose
    @SerializedName("siteId")
    public String siteId;

    /**
     * Primitive, so a missing key reads as 0 and cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("contentType")
    public int contentType;

    @Expose
    @SerializedName("duration")
    public Long duration;

    @Expose
    @SerializedName("lastSeek")
    public Long lastSeek;

    /**
     * Null when the key is absent, and unboxing a null Integer into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("viewCount")
    public Integer viewCount;

    @Expose
    @SerializedName("maxCount")
    public Integer maxCount;

    @Expose
    @SerializedName("maxDuration")
    public Long maxDuration;

    @Expose
    @SerializedName("lastViewedAt")
    public String lastViewedAt;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    /**
     * Reads 0 both when the key is absent and when the server sends 0.
     */
    @Expose
    @SerializedName("toRemove")
    public int toRemove;

    public ResData() {
    }

    /**
     * Does not set maxDuration or toRemove, so they stay null and 0 until setMaxDuration or
     * setToRemove is called.
     */
    public ResData(String contentId, String siteId, int contentType, Long duration, Long lastSeek, Integer viewCount, Integer maxCount, String lastViewedAt, String url, String activityType) {
        this.contentId = contentId;
        this.siteId = siteId;
        this.contentType = contentType;
        this.duration = duration;
        this.lastSeek = lastSeek;
        this.viewCount = viewCount;
        this.maxCount = maxCount;
        this.lastViewedAt = lastViewedAt;
        this.url = url;
        this.activityType = activityType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getContentType() {
        return contentType;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getLastSeek() {
        return lastSeek;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public Long getMaxDuration() {
        return maxDuration;
    }

    public String getLastViewedAt() {
        return lastViewedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getActivityType() {
        return activityType;
    }

    public int getToRemove() {
        return toRemove;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setLastSeek(Long lastSeek) {
        this.lastSeek = lastSeek;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public void setMaxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setLastViewedAt(String lastViewedAt) {
        this.lastViewedAt = lastViewedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setToRemove(int toRemove) {
        this.toRemove = toRemove;
    }
}
