/*
 * Gson maps one chat contact: a user id, name, image URL and a batchData string.
 * ChatContactApiModel holds a list of these.
 */
package co.valmera.app.data.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatContact {

    /**
     * A primitive int, so a missing "userId" reads as 0.
     */
    @Expose
    @SerializedName("userId")
    public int userId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * Kept as one plain string, exactly as received.
     */
    @Expose
    @SerializedName("batchData")
    public String batchData;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBatchData() {
        return batchData;
    }

    public void setBatchData(String batchData) {
        this.batchData = batchData;
    }
}
