/*
 * Maps a response whose "data" object holds a "landingPages" array of named entries. Both levels
 * stay null when their keys are missing, so a caller of getData().getLandingPages() must check
 * each step.
 */
package co.valmera.app.data.model.notifications.landing;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LandingScreenBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public LandingScreenData data;

    public LandingScreenData getData() {
        return data;
    }

    public void setData(LandingScreenData data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance.
     */
    public static class LandingScreenData {

        @Expose
        @SerializedName("landingPages")
        public ArrayList<LandingScreenModel> landingPages;

        public ArrayList<LandingScreenModel> getLandingPages() {
            return landingPages;
        }

        public void setLandingPages(ArrayList<LandingScreenModel> landingPages) {
            this.landingPages = landingPages;
        }
    }
}
