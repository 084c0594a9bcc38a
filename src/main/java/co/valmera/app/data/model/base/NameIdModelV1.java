/*
 * Like NameIdModel, except that "data" holds the NameId array directly instead of an object that
 * contains "list".
 */
package co.valmera.app.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NameIdModelV1 extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public ArrayList<NameId> data;

    public ArrayList<NameId> getData() {
        return data;
    }

    public void setData(ArrayList<NameId> data) {
        this.data = data;
    }
}
