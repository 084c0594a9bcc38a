package co.valmera.app.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameIdModelV1 extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public NameId data;

    public NameId getData() {
        return data;
    }

    public void setData(NameId data) {
        this.data = data;
    }
}
