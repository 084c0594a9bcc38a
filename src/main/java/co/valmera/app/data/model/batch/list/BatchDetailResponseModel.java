/*
 * Generic response whose "data" key is parsed into T. Gson can only produce T when it is given the
 * full parameterized type, for example through a TypeToken.
 */
package co.valmera.app.data.model.batch.list;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchDetailResponseModel<T> extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
