/*
 * Coupons available for a course, read from a response with "data" and "errors" keys. CouponsData
 * holds the couponsList of CouponsModel wrappers and a redeemableAmount, and errors lists
 * GraphError messages.
 */
package co.valmera.app.data.model.videostore.overview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseCouponsModel {

    @Expose
    @SerializedName("data")
    public CouponsData data;

    @Expose
    @SerializedName("errors")
    public ArrayList<GraphError> errors;

    public CouponsData getData() {
        return data;
    }

    public ArrayList<GraphError> getErrors() {
        return errors;
    }

    public void setData(CouponsData data) {
        this.data = data;
    }

    public void setErrors(ArrayList<GraphError> errors) {
        this.errors = errors;
    }

    public static class CouponsData {

        @Expose
        @SerializedName("couponsList")
        public ArrayList<CouponsModel> couponsList;

        /**
         * Long rather than long, so a missing key leaves null instead of 0. Gson reads it as a
         * whole number, so a fractional JSON value fails to parse.
         */
        @Expose
        @SerializedName("redeemableAmount")
        public Long redeemableAmount;

        public ArrayList<CouponsModel> getCouponsList() {
            return couponsList;
        }

        public void setCouponsList(ArrayList<CouponsModel> couponsList) {
            this.couponsList = couponsList;
        }
    }
}
