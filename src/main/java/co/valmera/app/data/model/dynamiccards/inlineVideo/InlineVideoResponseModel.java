/*
 * Response envelope that extends BaseResponseModel with an InlineVideoModel under data and an
 * optional newPosition.
 */
package co.valmera.app.data.model.dynamiccards.inlineVideo;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InlineVideoResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public InlineVideoModel data;

    /**
     * Integer, so an absent newPosition key yields null rather than zero; unboxing it without a
     * check throws.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public InlineVideoModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(InlineVideoModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
