/*
 * Read-only entry of an enquiry's history: a message and its createdAt string, set by Gson since
 * no setters exist.
 */
package co.valmera.app.data.model.enquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnquiryHistory {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
