/*
 * Wraps a list of NameId items nested two levels down, under "data" and then "list", with the
 * inherited message and status; the list is null when either key is missing.
 */
package co.valmera.app.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NameIdModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public NameIdList data;

    public NameIdList getData() {
        return data;
    }

    public void setData(NameIdList data) {
        this.data = data;
    }

    public static class NameIdList {

        @Expose
        @SerializedName("list")
        public ArrayList<NameId> list;

        public ArrayList<NameId> getList() {
            return list;
        }

        public void setList(ArrayList<NameId> list) {
            this.list = list;
        }
    }
}
