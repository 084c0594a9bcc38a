/*
 * Sends the saved UTM campaign data and refer string to the server with a synchronous Retrofit
 * call, so updateUtm blocks its calling thread. When the server answers 401 with an auth error,
 * the data is packed into a Bundle and refreshToken is asked to renew the token with the type
 * API_UPDATE_UTM. retryApiCall later receives that Bundle and type and stores the data locally
 * through saveUtm.
 */
package app.login.splash.utm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import app.chat.di.ChatComponent;

import app.ui.base.BasePresenter2;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UtmUpdatePresenter extends BasePresenter2
    implements UtmUpdateMvpPresenter {

  @Inject
  public UtmUpdatePresenter(ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void updateUtm() {
    UtmModel utmModel = getDataManager().getUtmModel();
    String utmStr = getDataManager().getUtmStr();
    // A missing saved model is replaced by an empty one so buildUtmParams can call its getters;
    // the refer string is sent as read, even when it is null.
    if (utmModel == null) {
      utmModel = new UtmModel();
    }
    Call<BaseResponseModel> call = getDataManager().updateUtmData(getDataManager().getAccessToken(), buildUtmParams(utmModel, utmStr));
    try {
      // execute waits for the reply; only a 401 is acted on, and every other status, success
      // included, is just logged.
      Response<BaseResponseModel> response = call.execute();
      Log.d("PARAM_UTM_DATA", response.toString());
      if (response.code() == 401) {
        RetrofitException error = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
        if (error.isAuthError()) {
          // Refresh the token; the saved request comes back through retryApiCall
          Bundle bundle = new Bundle();
          bundle.putSerializable("PARAM_UTM_DATA", utmModel);
          bundle.putString("PARAM_UTM_STR", utmStr);
          refreshToken(bundle, "API_UPDATE_UTM");
        }
      }
    } catch (IOException e) {
      // Network failures are logged only when they carry a message; no retry follows.
      if (!TextUtils.isEmpty(e.getMessage())) {
        Log.d("PARAM_UTM_DATA", e.getMessage());
      }
    }
  }

  public void saveUtm(UtmModel utmModel, String utmStr) {
    getDataManager().saveUtm(utmModel, utmStr);
  }

  @Override
  public void retryApiCall(Bundle resultData, String type) {

    // Only the API_UPDATE_UTM type is handled, and its model and string are saved through the data
    // manager rather than sent again.
    if (type.equals("API_UPDATE_UTM")) {
      saveUtm((UtmModel) resultData.get("PARAM_UTM_DATA"), resultData.getString("PARAM_UTM_STR"));
    }
  }

  /**
   * Maps the model's getters and the refer string onto the seven JSON keys of the update body; a
   * null value from a getter is added as a JSON null.
   */
  public final JsonObject buildUtmParams(UtmModel utmModel, String utmStr) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("referStr", utmStr);
    jsonObject.addProperty("utmTerm", utmModel.getUtm_term());
    jsonObject.addProperty("utmSource", utmModel.getUtm_source());
    jsonObject.addProperty("utmMedium", utmModel.getUtm_medium());
    jsonObject.addProperty("utmContent", utmModel.getUtm_content());
    jsonObject.addProperty("utmCampaign", utmModel.getUtm_campaign());
    jsonObject.addProperty("anid", utmModel.getAnid());

    return jsonObject;
  }

  @Override
  public void attachService(UtmUpdateService service) {}
}
