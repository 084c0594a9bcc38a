/*
 * Generic response whose "data" object holds a "responseData" array of T. Gson can only build T
 * elements when it is given the full parameterized type, for example through a TypeToken. With
 * only the raw class, JSON objects in the array come back as maps instead of T.
 */
package co.valmera.app.data.model.studentprofile;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TabListResponseDataModel<T> extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public Data<T> data;

    public Data<T> getData() {
        return data;
    }

    public void setData(Data<T> data) {
        this.data = data;
    }

    public static class Data<T> {

        @Expose
        @SerializedName("responseData")
        public ArrayList<T> responseData;

        public ArrayList<T> getResponseData() {
            return responseData;
        }

        public void setResponseData(ArrayList<T> responseData) {
            this.responseData = responseData;
        }
    }
}
