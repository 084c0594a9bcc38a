/*
 * Response envelope that extends BaseResponseModel with a GamesModel under data and an optional
 * newPosition.
 */
package co.valmera.app.data.model.dynamiccards.gamesListing;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamesCardResposeModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public GamesModel data;

    /**
     * Stays null when the server omits newPosition, since the type is Integer rather than int.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public GamesModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(GamesModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
