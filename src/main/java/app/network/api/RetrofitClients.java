/*
 * Process-wide holder of Retrofit clients sharing one OkHttpClient and a Gson converter, with the
 * base URL read from a system property each time a client is requested. Two clients are cached,
 * one with RxErrorHandlingCallAdapterFactory and one without; getApiRetrofitNoRx returns the
 * latter and every other getter the former.
 */
package app.network.api;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import org.json.JSONObject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import co.valmera.app.data.network.retrofit.RxErrorHandlingCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClients {

    public static final String BASE_URL_PROPERTY = "valmera.api.url";

    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static RetrofitClients instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private String baseUrl;

    private Retrofit rxRetrofit;

    private Retrofit callRetrofit;

    public static synchronized RetrofitClients getInstance() {
        if (instance == null) {
            instance = new RetrofitClients();
        }
        return instance;
    }

    private synchronized Retrofit retrofit(boolean rx) {
        // Retrofit needs a base URL ending in a slash, so one is appended; if the result differs
        // from the URL used last time, both cached clients are dropped and rebuilt on demand, so
        // switching the property from host A to host B rebuilds both.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            rxRetrofit = null;
            callRetrofit = null;
        }
        if (rx && rxRetrofit == null) {
            rxRetrofit = builder().addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create()).build();
        }
        if (!rx && callRetrofit == null) {
            callRetrofit = builder().build();
        }
        return rx ? rxRetrofit : callRetrofit;
    }

    private Retrofit.Builder builder() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(JSONObject.class, (JsonSerializer<JSONObject>) (src, type, context) -> JsonParser.parseString(src.toString()))
                        .create()));
    }

    public Retrofit getPlainRetrofit() {
        return retrofit(true);
    }

    public Retrofit getThrottledRetrofit() {
        return retrofit(true);
    }

    public Retrofit getApiRetrofitNoRx() {
        return retrofit(false);
    }

    public Retrofit getChatRetrofit() {
        return retrofit(true);
    }

    public Retrofit getCmsRetrofit() {
        return retrofit(true);
    }

    public Retrofit getSecondaryRetrofit() {
        return retrofit(true);
    }
}
