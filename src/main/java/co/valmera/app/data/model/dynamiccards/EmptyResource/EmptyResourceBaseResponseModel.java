/*
 * Response wrapper that puts a single CardResponseModel directly under data, rather than a section
 * model with a list. It adds a newPosition value on top of BaseResponseModel.
 */
package co.valmera.app.data.model.dynamiccards.EmptyResource;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmptyResourceBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CardResponseModel data;

    /**
     * This is a boxed Integer; an absent key leaves it null instead of 0.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public CardResponseModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(CardResponseModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
