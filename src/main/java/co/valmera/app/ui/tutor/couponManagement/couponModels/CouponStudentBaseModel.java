/*
 * Gson shape of a coupon response whose data.coupon holds the users and courses tied to that
 * coupon. CouponSelectedCourses walks getData().getCoupon().getCourses(), checking each level for
 * null, to feed its course list.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import co.valmera.app.data.model.base.BaseResponseModel;
import coupon.network.response.ApiError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponStudentBaseModel extends BaseResponseModel {

    @Expose
    @SerializedName("errors")
    public ArrayList<ApiError> errors;

    @Expose
    @SerializedName("data")
    public Data data;

    public ArrayList<ApiError> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<ApiError> errors) {
        this.errors = errors;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wraps the coupon object under data; it is null when data has no coupon key.
     */
    public static class Data {

        @Expose
        @SerializedName("coupon")
        public Coupon coupon;

        public Coupon getCoupon() {
            return coupon;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * Unlike CouponBaseModel.Coupon, this one carries lists: users parse into UsersModel and
     * courses into CoursesModel, each null when its key is absent.
     */
    public static class Coupon {

        @Expose
        @SerializedName("users")
        public ArrayList<UsersModel> users;

        @Expose
        @SerializedName("courses")
        public ArrayList<CoursesModel> courses;

        public ArrayList<UsersModel> getUsers() {
            return users;
        }

        public ArrayList<CoursesModel> getCourses() {
            return courses;
        }

        public void setUsers(ArrayList<UsersModel> users) {
            this.users = users;
        }

        public void setCourses(ArrayList<CoursesModel> courses) {
            this.courses = courses;
        }
    }
}
