/*
 * Carries an auth token from the "data" object of a response, with the inherited message and
 * status.
 */
package co.valmera.app.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthTokenModel extends BaseResponseModel {

    @Expose
    @SerializedName("data")
    public AuthToken authToken;

    public AuthToken getAuthToken() {
        return authToken;
    }

    public void setAuthToken(AuthToken authToken) {
        this.authToken = authToken;
    }

    /**
     * Static nested so Gson can instantiate it without an outer instance.
     */
    public static class AuthToken {

        @Expose
        @SerializedName("token")
        public String token;

        /**
         * Kept as a long exactly as received; this class never checks expiry, so any comparison
         * with the current time happens elsewhere.
         */
        @Expose
        @SerializedName("tokenExpiryTime")
        public long tokenExpiryTime;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getTokenExpiryTime() {
            return tokenExpiryTime;
        }

        public void setTokenExpiryTime(long tokenExpiryTime) {
            this.tokenExpiryTime = tokenExpiryTime;
        }
    }
}
