/*
 * Result of applying a coupon, read from a response that carries both a "data" object and an
 * "errors" array. Unlike the BaseResponseModel subclasses, it declares its own list of GraphError
 * messages.
 */
package co.valmera.app.data.model.videostore.overview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseCouponApplyModel {

    @Expose
    @SerializedName("data")
    public ApplyData data;

    @Expose
    @SerializedName("errors")
    public ArrayList<GraphError> errors;

    public ApplyData getData() {
        return data;
    }

    public ArrayList<GraphError> getErrors() {
        return errors;
    }

    public void setData(ApplyData data) {
        this.data = data;
    }

    public void setErrors(ArrayList<GraphError> errors) {
        this.errors = errors;
    }

    public static class ApplyData {

        /**
         * The id is a String here, unlike the numeric ids in the course models.
         */
        @Expose
        @SerializedName("id")
        public String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
