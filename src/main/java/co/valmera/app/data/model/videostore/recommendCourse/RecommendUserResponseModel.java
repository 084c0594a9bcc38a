/*
 * Maps a recommend-user response whose "data" object holds a "list" array, with each element read
 * into a RecommendUser in array order.
 */
package co.valmera.app.data.model.videostore.recommendCourse;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecommendUserResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public RecommendUserResponse data;

    public RecommendUserResponse getData() {
        return data;
    }

    public void setData(RecommendUserResponse data) {
        this.data = data;
    }

    public static class RecommendUserResponse {

        /**
         * Null, not empty, when the "list" key is missing, so check it before iterating.
         */
        @Expose
        @SerializedName("list")
        public ArrayList<RecommendUser> list;

        public ArrayList<RecommendUser> getList() {
            return list;
        }

        public void setList(ArrayList<RecommendUser> list) {
            this.list = list;
        }
    }
}
