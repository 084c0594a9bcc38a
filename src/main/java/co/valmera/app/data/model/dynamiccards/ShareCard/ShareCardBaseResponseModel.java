/*
 * Response wrapper for a share card: Gson maps "data" to ShareCardModel and "newPosition" to a
 * boxed Integer alongside BaseResponseModel's fields.
 */
package co.valmera.app.data.model.dynamiccards.ShareCard;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareCardBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ShareCardModel data;

    /**
     * Null when the response leaves it out.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public ShareCardModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(ShareCardModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
