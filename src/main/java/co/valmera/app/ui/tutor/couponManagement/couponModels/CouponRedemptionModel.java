/*
 * Gson shape of one coupon redemption: who redeemed it, the amount, when, and which courses it
 * applied to. The user is a nested User with name and mobile, and courses reuse
 * CourseAttributesModel for id, name and price.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponRedemptionModel {

    @Expose
    @SerializedName("user")
    public User user;

    /**
     * A boxed Float, so a missing or null amount stays null instead of becoming 0, and unboxing it
     * then throws.
     */
    @Expose
    @SerializedName("amount")
    public Float amount;

    /**
     * Kept as the raw JSON string; no parsing into a date happens here.
     */
    @Expose
    @SerializedName("redeemedAt")
    public String redeemedAt;

    @Expose
    @SerializedName("courses")
    public ArrayList<CourseAttributesModel> courses;

    public User getUser() {
        return user;
    }

    public Float getAmount() {
        return amount;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public ArrayList<CourseAttributesModel> getCourses() {
        return courses;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public void setCourses(ArrayList<CourseAttributesModel> courses) {
        this.courses = courses;
    }

    /**
     * Holds only the name and mobile keys of the nested user object.
     */
    public static class User {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("mobile")
        public String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
