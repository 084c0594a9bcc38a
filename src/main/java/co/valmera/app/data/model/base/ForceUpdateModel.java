/*
 * Reads a force-update flag from the "data" object of a response, alongside the inherited message
 * and status; the flag is an int, and no meaning is given to its values here.
 */
package co.valmera.app.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ForceUpdate forceUpdate;

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public static class ForceUpdate {
        @Expose
        @SerializedName("forceUpdate")
        public int forceUpdate;

        public int getForceUpdate() {
            return forceUpdate;
        }
    }
}
