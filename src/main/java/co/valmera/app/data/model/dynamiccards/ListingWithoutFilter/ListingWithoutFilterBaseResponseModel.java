/*
 * Response wrapper for a listing card: Gson fills "data" with a ListingWithoutFilterModel, whose
 * items list holds the rows, and "newPosition" with a boxed Integer.
 */
package co.valmera.app.data.model.dynamiccards.ListingWithoutFilter;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingWithoutFilterBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ListingWithoutFilterModel data;

    /**
     * Stays null when the response omits it, rather than defaulting to 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public ListingWithoutFilterModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(ListingWithoutFilterModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
