/*
 * Response wrapper that keeps data as an untyped JsonObject, which CouponListing walks by key for
 * its "coupons" array, alongside an ApiError list from the "errors" key; either field is null when
 * its key is missing.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import co.valmera.app.data.model.base.BaseResponseModel;
import coupon.network.response.ApiError;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponListingBaseModel extends BaseResponseModel {

    @Expose
    @SerializedName("errors")
    public ArrayList<ApiError> errors;

    @Expose
    @SerializedName("data")
    public JsonObject data;

    public ArrayList<ApiError> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<ApiError> errors) {
        this.errors = errors;
    }

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }
}
