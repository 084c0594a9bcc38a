/*
 * Gson target for a response whose "data" object holds a "contentList" array of ContentBaseModel
 * items, added on top of whatever BaseResponseModel carries. Callers reach the items through
 * getBatchContentModel().getContentList().
 */
package co.valmera.app.data.model.videostore.content;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBatchContentModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public BatchContentModel batchContentModel;

    public BatchContentModel getBatchContentModel() {
        return batchContentModel;
    }

    public void setBatchContentModel(BatchContentModel batchContentModel) {
        this.batchContentModel = batchContentModel;
    }

    public static class BatchContentModel {

        /**
         * Null, not empty, when the "contentList" key is absent, so check it before iterating.
         */
        @Expose
        @SerializedName("contentList")
        public ArrayList<ContentBaseModel> contentList;

        public ArrayList<ContentBaseModel> getContentList() {
            return contentList;
        }

        public void setContentList(ArrayList<ContentBaseModel> contentList) {
            this.contentList = contentList;
        }
    }
}
