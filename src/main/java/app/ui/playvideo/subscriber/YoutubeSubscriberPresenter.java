/*
 * Posts YouTube subscriber activity synchronously: updateSubscriber runs the call on the calling
 * thread and logs the outcome, and on a 401 that RetrofitException classes as an auth error it
 * asks refreshToken to renew access, with the JSON saved in a bundle. retryApiCall is the matching
 * hook, which rebuilds the JSON from that bundle and posts it again.
 */
package app.ui.playvideo.subscriber;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;

import app.chat.di.ChatComponent;
import app.ui.base.BasePresenter2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class YoutubeSubscriberPresenter extends BasePresenter2
        implements YoutubeSubscriberMvpPresenter {



    @Inject
    public YoutubeSubscriberPresenter(ChatComponent chatComponent, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(chatComponent, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateSubscriber(JSONObject json) {

        Call<BaseResponseModel> subscriberCall = getDataManager().postYoutubeSubscriberActivity(getDataManager().getAccessToken(),json);
        try {
            // execute blocks until the response arrives, so callers should not be on the Android
            // main thread; an IOException is only logged.
            Response<BaseResponseModel> response = subscriberCall.execute();
            Log.d("YoutubeSubscriber", response.message());
            // Only a 401 confirmed as an auth error triggers a refresh; other non-200 codes are
            // dropped after their message is logged.
            if (response.code() == 401
                    && RetrofitException.httpError(response.raw().request().url().toString(), response, null).isAuthError()) {
                Bundle bundle = new Bundle();
                bundle.putString("PARAM_DATA",json.toString());
                refreshToken(bundle,"API_UPDATE_SUBSCRIBER");
            }else if(response.code()==200){
                Log.d("YoutubeSubscriber", response.message());
            }
        }catch (IOException e){
            Log.d("YoutubeSubscriber", e.getMessage());
        }


    }

    @Override
    public void retryApiCall(Bundle bundle, String api) {

        // Skipped unless the tag matches and PARAM_DATA is non-empty; JSON that fails to parse is
        // printed and not retried.
        if(api.equals("API_UPDATE_SUBSCRIBER") && !TextUtils.isEmpty(bundle.getString("PARAM_DATA"))){
            String data = bundle.getString("PARAM_DATA");
            try {
                updateSubscriber(new JSONObject(data));
            } catch(JSONException e1) {
                e1.printStackTrace();
            }
        }

    }
}
