/*
 * Maps a response whose "data" object holds a "videos" array, each Video reduced to its title; any
 * other keys in a video entry are ignored by Gson.
 */
package co.valmera.app.data.model.counselling;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CounsellingModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public CounsellingData counsellingData;

    public CounsellingData getCounsellingData() {
        return counsellingData;
    }

    public static class CounsellingData {
        /**
         * Null when "videos" is absent, so callers iterating it must check first.
         */
        @Expose
        @SerializedName("videos")
        public ArrayList<Video> videosList;

        public ArrayList<Video> getVideosList() {
            return videosList;
        }
    }

    public static class Video {
        @Expose
        @SerializedName("title")
        public String title;

        public String getTitle() {
            return title;
        }
    }
}
