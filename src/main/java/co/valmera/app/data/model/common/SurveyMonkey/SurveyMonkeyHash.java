/*
 * Maps a survey response whose "data" carries an int type, a survey hash, a deeplink hash and a
 * nested DeeplinkModel. Gson fills the nested object as a whole, so a missing "deeplink" key
 * leaves it null while the hash strings may still be set. The hashes are kept as opaque strings;
 * nothing here computes or checks them.
 */
package co.valmera.app.data.model.common.SurveyMonkey;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyMonkeyHash extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public SurveyMonkeyData data;

    public SurveyMonkeyData getData() {
        return data;
    }

    public void setData(SurveyMonkeyData data) {
        this.data = data;
    }

    public static class SurveyMonkeyData {

        /**
         * Primitive int, so a missing "type" key reads as 0 rather than null.
         */
        @Expose
        @SerializedName("type")
        public int type;

        @Expose
        @SerializedName("surveyHash")
        public String surveyHash;

        @Expose
        @SerializedName("deeplinkHash")
        public String deeplinkHash;

        /**
         * Parcelable, so it can be handed on in an Intent without the rest of this response.
         */
        @Expose
        @SerializedName("deeplink")
        public DeeplinkModel deeplink;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSurveyHash() {
            return surveyHash;
        }

        public void setSurveyHash(String surveyHash) {
            this.surveyHash = surveyHash;
        }

        public String getDeeplinkHash() {
            return deeplinkHash;
        }

        public void setDeeplinkHash(String deeplinkHash) {
            this.deeplinkHash = deeplinkHash;
        }

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(DeeplinkModel deeplink) {
            this.deeplink = deeplink;
        }
    }
}
