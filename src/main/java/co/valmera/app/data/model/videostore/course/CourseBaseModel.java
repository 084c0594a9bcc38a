/*
 * Describes one course card as Gson reads it from JSON: identity, text, thumbnail, pricing, flag
 * values, expiry and display decorations. The flags come in two kinds. isNew, isOwn, isPurchased
 * and faded are primitive ints that read 0 when their key is missing. isReselling, isGlobal and
 * isLifetime are Integer and stay null, so only these three let a caller tell an absent key from
 * 0. label and tag share the Label type, and likes uses the nested Likes holder.
 */
package co.valmera.app.data.model.videostore.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseBaseModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("courseDescription")
    public String courseDescription;

    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * price and discount are floats, so a JSON number such as 499.5 keeps its fraction. Both read
     * 0.0 when absent, and nothing here ties one to the other.
     */
    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("discount")
    public float discount;

    @Expose
    @SerializedName("freeResources")
    public int freeResources;

    /**
     * Numeric rather than boolean, matching the JSON. No mapping to true or false happens in this
     * class, so callers decide what a non-zero value means.
     */
    @Expose
    @SerializedName("faded")
    public int faded;

    @Expose
    @SerializedName("isNew")
    public int isNew;

    @Expose
    @SerializedName("isOwn")
    public int isOwn;

    @Expose
    @SerializedName("isPurchased")
    public int isPurchased;

    /**
     * Integer, so a missing "isReselling" key leaves null. Unboxing the getter result into an int
     * without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("isReselling")
    public Integer isReselling;

    @Expose
    @SerializedName("isGlobal")
    public Integer isGlobal;

    @Expose
    @SerializedName("isLifetime")
    public Integer isLifetime;

    /**
     * Expiry stays the raw JSON string, and its format is not checked here.
     */
    @Expose
    @SerializedName("expiresAt")
    public String expiresAt;

    @Expose
    @SerializedName("label")
    public Label label;

    /**
     * Same Label shape as label, read from the separate "tag" key.
     */
    @Expose
    @SerializedName("tag")
    public Label tag;

    @Expose
    @SerializedName("likes")
    public Likes likes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public float getPrice() {
        return price;
    }

    public float getDiscount() {
        return discount;
    }

    public int getFreeResources() {
        return freeResources;
    }

    public int getFaded() {
        return faded;
    }

    /**
     * Returns the int flag despite the is-prefix, so callers must compare it with a number rather
     * than use it as a condition.
     */
    public int isNew() {
        return isNew;
    }

    public int isOwn() {
        return isOwn;
    }

    public int isPurchased() {
        return isPurchased;
    }

    public Integer isReselling() {
        return isReselling;
    }

    public Integer isGlobal() {
        return isGlobal;
    }

    public Integer isLifetime() {
        return isLifetime;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public Label getLabel() {
        return label;
    }

    public Label getTag() {
        return tag;
    }

    public Likes getLikes() {
        return likes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFreeResources(int freeResources) {
        this.freeResources = freeResources;
    }

    public void setFaded(int faded) {
        this.faded = faded;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setIsReselling(Integer isReselling) {
        this.isReselling = isReselling;
    }

    public void setIsGlobal(Integer isGlobal) {
        this.isGlobal = isGlobal;
    }

    public void setIsLifetime(Integer isLifetime) {
        this.isLifetime = isLifetime;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public void setTag(Label tag) {
        this.tag = tag;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    /**
     * value is a String, not a number, so no numeric parsing or formatting happens in this class.
     */
    public static class Likes {

        @Expose
        @SerializedName("value")
        public String value;

        @Expose
        @SerializedName("icon")
        public String icon;

        public String getValue() {
            return value;
        }

        public String getIcon() {
            return icon;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
