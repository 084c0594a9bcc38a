/*
 * Gson response model that adds to BaseResponseModel a list of FilterModel read from the JSON key
 * data; the getter and setter pass the same list reference through.
 */
package app.injection.genericfilters;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatContactItem extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<FilterModel> data;

    public ArrayList<FilterModel> getData() {
        return data;
    }

    public void setData(ArrayList<FilterModel> data) {
        this.data = data;
    }
}
