/*
 * Carries the result of adding a co-owner: the "data" object holds one NameId under
 * "coownersDataAddedNow", plus the inherited message and status.
 */
package co.valmera.app.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCoownerResponseV2 extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AddCoownerData data;

    public AddCoownerData getData() {
        return data;
    }

    public void setData(AddCoownerData data) {
        this.data = data;
    }

    /**
     * Static nested so Gson can build it on its own; the field is a single NameId, not a list, so
     * the JSON must hold an object there.
     */
    public static class AddCoownerData {

        @Expose
        @SerializedName("coownersDataAddedNow")
        public NameId coownersDataAddedNow;

        public NameId getCoownersDataAddedNow() {
            return coownersDataAddedNow;
        }

        public void setCoownersDataAddedNow(NameId coownersDataAddedNow) {
            this.coownersDataAddedNow = coownersDataAddedNow;
        }
    }
}
