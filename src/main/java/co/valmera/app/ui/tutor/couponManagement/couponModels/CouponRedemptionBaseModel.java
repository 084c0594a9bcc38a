/*
 * Gson shape of a response listing coupon redemptions: an ApiError list under errors, and a data
 * object whose redeems array is parsed into CouponRedemptionModel items.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels;

import co.valmera.app.data.model.base.BaseResponseModel;
import coupon.network.response.ApiError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponRedemptionBaseModel extends BaseResponseModel {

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
     * Mirrors the data object; redeems is null rather than empty when the key is missing, while an
     * empty JSON array gives an empty list.
     */
    public static class Data {

        @Expose
        @SerializedName("redeems")
        public ArrayList<CouponRedemptionModel> redeems;

        public ArrayList<CouponRedemptionModel> getRedeems() {
            return redeems;
        }

        public void setRedeems(ArrayList<CouponRedemptionModel> redeems) {
            this.redeems = redeems;
        }
    }
}
