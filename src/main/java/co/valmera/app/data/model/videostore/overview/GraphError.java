/*
 * One entry of the coupon responses' "errors" array. Only "message" is read; Gson ignores any
 * other keys in the object.
 */
package co.valmera.app.data.model.videostore.overview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphError {

    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
