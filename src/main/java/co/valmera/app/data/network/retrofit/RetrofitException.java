/*
 * Wraps a failed Retrofit call in one unchecked exception tagged NETWORK, HTTP or UNEXPECTED,
 * built through the three static factories. For HTTP failures the constructor reads the error body
 * into a string once, so later calls can inspect it freely. getErrorMessage pulls a "message"
 * field from that JSON or falls back to DEFAULT_ERROR_MESSAGE. The predicate methods classify the
 * failure for callers, such as a presenter choosing between a token refresh, a network prompt and
 * a plain message.
 */
package co.valmera.app.data.network.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

    public static final String DEFAULT_ERROR_MESSAGE = "Something went wrong, please try again!";

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    public final String url;
    public final Response<?> response;
    public final Kind kind;
    public final Retrofit retrofit;
    /**
     * Filled only in the constructor, because an OkHttp response body can be read once; it stays
     * null when there is no response, no error body, or the read throws.
     */
    public String errorBody;

    public RetrofitException(String message, String url, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
        if (response != null && response.errorBody() != null) {
            try {
                this.errorBody = response.errorBody().string();
            } catch (IOException e) {
                this.errorBody = null;
            }
        }
    }

    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * -1 means there is no HTTP response, which is the case for the NETWORK and UNEXPECTED kinds.
     */
    public int getStatusCode() {
        return response != null ? response.code() : -1;
    }

    public boolean hasErrorBody() {
        return errorBody != null && !errorBody.isEmpty();
    }

    public boolean isNetworkError() {
        return kind == Kind.NETWORK;
    }

    public boolean isAuthError() {
        return kind == Kind.HTTP && getStatusCode() == 401;
    }

    /**
     * False only for an HTTP 406; for example, a 404 returns true and a network failure returns
     * true.
     */
    public boolean shouldHandle() {
        return kind != Kind.HTTP || getStatusCode() != 406;
    }

    /**
     * For example, the body {"message":"Bad input"} gives "Bad input", while a JSON array, a
     * non-primitive "message" or malformed JSON gives the default text.
     */
    public String getErrorMessage() {
        if (hasErrorBody()) {
            try {
                JsonElement element = JsonParser.parseString(errorBody);
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    if (object.has("message") && object.get("message").isJsonPrimitive())
                        return object.get("message").getAsString();
                }
            } catch (RuntimeException e) {
                return DEFAULT_ERROR_MESSAGE;
            }
        }
        return DEFAULT_ERROR_MESSAGE;
    }
}
