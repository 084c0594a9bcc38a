/*
 * Gson model for one course entry: an id, a name, a thumbnail, buy and expiry dates, an int
 * permission flag and a receipt link. It has no Parcel support.
 */
package co.valmera.app.data.model.studentprofile.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * buyDate and expiresAt stay raw strings that nothing here parses, so ordering or expiry
     * checks must parse them first. Each is null if its key is absent.
     */
    @Expose
    @SerializedName("buyDate")
    public String buyDate;

    @Expose
    @SerializedName("expiresAt")
    public String expiresAt;

    /**
     * An int rather than a boolean, so a missing key yields 0 and a JSON true or false fails the
     * parse.
     */
    @Expose
    @SerializedName("hasPermission")
    public int hasPermission;

    @Expose
    @SerializedName("receiptUrl")
    public String receiptUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public int getHasPermission() {
        return hasPermission;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setHasPermission(int hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }
}
