/*
 * One resource entry as sent by the server, read by Gson from the key named on each field. The
 * same type serves the videos list of FreeResourceV2ApiModel and the resources list of
 * ResourceItemModel. Primitive fields fall back to 0 when their key is missing, while object
 * fields fall back to null.
 */
package co.valmera.app.data.model.resources;

import co.valmera.app.data.model.base.NameId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceItem {

    /**
     * An absent id reads as 0, which can't be told apart from a real id of 0.
     */
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    /**
     * duration and createdAt are strings kept exactly as sent; no time or date parsing happens in
     * this class.
     */
    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("createdByName")
    public String createdByName;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    /**
     * isLive and isHidden are ints, not booleans, so the JSON must carry numbers; Gson refuses a
     * true or false value here, and also a fraction such as 1.5. A missing key gives 0.
     */
    @Expose
    @SerializedName("isLive")
    public int isLive;

    @Expose
    @SerializedName("isHidden")
    public int isHidden;

    /**
     * Tags stay null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("tags")
    public ArrayList<NameId> tags;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public ArrayList<NameId> getTags() {
        return tags;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public void setTags(ArrayList<NameId> tags) {
        this.tags = tags;
    }
}
