/*
 * Carries one record of course and content ids, a content type, an activity type string, a
 * duration, a last seek position and a seekOnly flag. It is Serializable, so it can be put in a
 * Bundle or Intent extra. Its @SerializedName names let Gson convert it to and from JSON. The
 * accessors only read and replace fields, with no validation.
 */
package co.valmera.app.data.model.jwplayer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriberData implements Serializable {

    @Expose
    @SerializedName("courseId")
    public int courseId;

    @Expose
    @SerializedName("contentId")
    public int contentId;

    @Expose
    @SerializedName("contentType")
    public int contentType;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    /**
     * duration and lastSeek are both long and start at 0. No unit is set here, so both must be
     * given in whatever unit the receiving side expects.
     */
    @Expose
    @SerializedName("duration")
    public long duration;

    @Expose
    @SerializedName("lastSeek")
    public long lastSeek;

    @Expose
    @SerializedName("seekOnly")
    public boolean seekOnly;

    public int getCourseId() {
        return courseId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getActivityType() {
        return activityType;
    }

    public long getDuration() {
        return duration;
    }

    public long getLastSeek() {
        return lastSeek;
    }

    public boolean isSeekOnly() {
        return seekOnly;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastSeek(long lastSeek) {
        this.lastSeek = lastSeek;
    }

    public void setSeekOnly(boolean seekOnly) {
        this.seekOnly = seekOnly;
    }
}
