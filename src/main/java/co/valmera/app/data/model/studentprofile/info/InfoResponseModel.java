/*
 * Response whose "data" key is directly an array of InfoAdapterModel sections, with no
 * responseData wrapper. It is null when the key is missing and empty for an empty array.
 */
package co.valmera.app.data.model.studentprofile.info;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<InfoAdapterModel> data;

    public ArrayList<InfoAdapterModel> getData() {
        return data;
    }

    public void setData(ArrayList<InfoAdapterModel> data) {
        this.data = data;
    }
}
