/*
 * Wraps a WebViewModel under the data key together with an optional newPosition, extending
 * BaseResponseModel.
 */
package co.valmera.app.data.model.dynamiccards.webview;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebViewBaseResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public WebViewModel data;

    /**
     * Integer keeps absence visible as null; code that unboxes it must handle that case first.
     */
    @Expose
    @SerializedName("newPosition")
    public Integer newPosition;

    public WebViewModel getData() {
        return data;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public void setData(WebViewModel data) {
        this.data = data;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }
}
