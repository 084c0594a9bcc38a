/*
 * Response wrapper for a text-list card: "data" is parsed into TextListModel and "newPosition"
 * into a boxed Integer, alongside BaseResponseModel's fields.
 */
package co.valmera.app.data.model.dynamiccards.TextList;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextListBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public TextListModel data;

    /**
     * Null if absent, not 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public TextListModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(TextListModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
