/*
 * Adds creator, discount and image URL to the inherited course id, name and price, all read
 * through getters only.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import app.coupon.student.presenter.NamedItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoursesModel extends CourseAttributesModel {

    @Expose
    @SerializedName("createdBy")
    public NamedItem createdBy;

    /**
     * A primitive float, so a missing discount reads as 0.
     */
    @Expose
    @SerializedName("discount")
    public float discount;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    public NamedItem getCreatedBy() {
        return createdBy;
    }

    public float getDiscount() {
        return discount;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
