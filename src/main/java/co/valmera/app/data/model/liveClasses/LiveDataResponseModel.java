/*
 * Maps a response whose "data" key is an array, read into a list of LiveSessionResponse. It has a
 * getter but no setter.
 */
package co.valmera.app.data.model.liveClasses;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveDataResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<LiveSessionResponse> data;

    public ArrayList<LiveSessionResponse> getData() {
        return data;
    }
}
