/*
 * Holds one landing page entry. Only its "name" is parsed; Gson ignores any other keys.
 */
package co.valmera.app.data.model.notifications.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandingScreenModel {

    @Expose
    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }
}
