/*
 * Response model for upload slots: data is a JSON array, and each element pairs a storage key with
 * a signed address to upload to. UploadResponseModelProfile reuses UploadData for a single object
 * under the same data key.
 */
package co.valmera.app.data.model.s3Upload;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<UploadData> data;

    public ArrayList<UploadData> getData() {
        return data;
    }

    public void setData(ArrayList<UploadData> data) {
        this.data = data;
    }

    public static class UploadData {

        @Expose
        @SerializedName("key")
        public String key;

        /**
         * Kept as the plain string sent; nothing here checks or rebuilds it.
         */
        @Expose
        @SerializedName("uploadSignedUrl")
        public String uploadSignedUrl;

        public String getKey() {
            return key;
        }

        public String getUploadSignedUrl() {
            return uploadSignedUrl;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUploadSignedUrl(String uploadSignedUrl) {
            this.uploadSignedUrl = uploadSignedUrl;
        }
    }
}
