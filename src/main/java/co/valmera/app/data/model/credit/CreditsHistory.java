/*
 * One credit history entry: title, credits and createdAt, all strings as Gson reads them, so
 * credits must be parsed before any arithmetic.
 */
package co.valmera.app.data.model.credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditsHistory {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("credits")
    public String credits;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    public String getTitle() {
        return title;
    }

    public String getCredits() {
        return credits;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
