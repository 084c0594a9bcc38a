/*
 * Presenter base whose token refresh is a blocking Retrofit call that saves the new token and its
 * expiry, then retries the interrupted request.
 */
package app.ui.base;

import android.os.Bundle;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.base.AuthTokenModel;
import co.valmera.app.ui.base.BasePresenter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class BasePresenter2<V extends MvpView2> extends BasePresenter {
    public BasePresenter2(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    // Fetches a new auth token synchronously, stores it and retries the call
    @Override
    public void refreshToken(Bundle savedInstanceState, String outState) {
        // execute blocks the calling thread, so this must not run on Android's main thread.
        Call<AuthTokenModel> authTokenModelCall = getDataManager().refreshAuthToken(buildRefreshTokenRequest());
        try {
            Response<AuthTokenModel> response = authTokenModelCall.execute();
            // Only status 200 counts as success; any other code, such as 204, ends in
            // onTokenRefreshFailed(true).
            if (response.code() == 200) {
                AuthTokenModel authTokenModel = response.body();
                // Token and expiry are saved before retryApiCall runs, and the response body is
                // assumed to be non-null.
                getDataManager().setAccessToken(authTokenModel.getAuthToken().getToken());
                getDataManager().setAccessTokenExpiryTime(authTokenModel.getAuthToken().getTokenExpiryTime());
                retryApiCall(savedInstanceState, outState);
            } else
                onTokenRefreshFailed(true);
        } catch (IOException ioe) {
            // A network error is handled the same way as a rejected refresh.
            onTokenRefreshFailed(true);
        }
    }
}
