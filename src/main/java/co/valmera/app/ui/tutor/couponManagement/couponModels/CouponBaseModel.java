/*
 * Gson shape of a response that carries an error list and a data object wrapping one coupon with
 * its id, name and code. The nested Data and Coupon classes mirror the JSON nesting data.coupon,
 * and each field is mapped by its @SerializedName key.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import co.valmera.app.data.model.base.BaseResponseModel;
import coupon.network.response.ApiError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponBaseModel extends BaseResponseModel {

    /**
     * Holds null when the JSON has no errors key, so callers must check before iterating.
     */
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
     * Holds only the coupon object; Gson ignores any other keys under data.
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

    public static class Coupon {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("code")
        public String code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
