/*
 * Maps a response whose "data" object wraps a "schemes" array of EzCreditScheme. Both emiSchemes
 * and its list stay null when their keys are missing, so callers check getEmiSchemes() before
 * reading getSchemes().
 */
package co.valmera.app.data.model.payments.ezcredit;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EzCreditSchemesResponse extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public EmiSchemes emiSchemes;

    public EmiSchemes getEmiSchemes() {
        return emiSchemes;
    }

    public void setEmiSchemes(EmiSchemes emiSchemes) {
        this.emiSchemes = emiSchemes;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance.
     */
    public static class EmiSchemes {

        @Expose
        @SerializedName("schemes")
        public ArrayList<EzCreditScheme> schemes;

        public ArrayList<EzCreditScheme> getSchemes() {
            return schemes;
        }

        public void setSchemes(ArrayList<EzCreditScheme> schemes) {
            this.schemes = schemes;
        }
    }
}
