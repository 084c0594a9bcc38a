/*
 * Maps a response whose "data" object becomes JWVideoDetails, which carries a single "url" string.
 */
package co.valmera.app.data.model.jwplayer;

import co.valmera.app.data.model.base.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JWVideoData extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public JWVideoDetails jwVideoDetails;

    public JWVideoDetails getJwVideoDetails() {
        return jwVideoDetails;
    }

    public void setJwVideoDetails(JWVideoDetails jwVideoDetails) {
        this.jwVideoDetails = jwVideoDetails;
    }

    public static class JWVideoDetails {

        @SerializedName("url")
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
