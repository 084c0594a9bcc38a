/*
 * One user entry in a recommend list. The id, name, mobile, image URL, join date and isNew flag
 * come from JSON. isSelected is local selection state with no JSON key.
 */
package co.valmera.app.data.model.videostore.recommendCourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendUser {

    /**
     * Integer, so a missing id reads as null. Check for null before unboxing.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("joinDate")
    public String joinDate;

    /**
     * An int, not a boolean, and 0 when absent. isNew() returns that number.
     */
    @Expose
    @SerializedName("isNew")
    public int isNew;

    public boolean isSelected;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public int isNew() {
        return isNew;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
