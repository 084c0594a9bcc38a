/*
 * Holds the same UploadData pair as UploadResponseModel, but data holds one object rather than an
 * array; Gson fails if the server sends an array here.
 */
package co.valmera.app.data.model.s3Upload;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadResponseModelProfile extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public UploadResponseModel.UploadData data;

    public UploadResponseModel.UploadData getData() {
        return data;
    }

    public void setData(UploadResponseModel.UploadData data) {
        this.data = data;
    }
}
