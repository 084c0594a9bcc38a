/*
 * Sends a new homework for a batch to the server through the data manager, showing a loading state
 * while the request runs. On failure it packs the batch id and request body into a Bundle tagged
 * "API_CREATE_TUTOR_HW" and passes it to handleError, and retryApi rebuilds the same call from
 * that Bundle.
 */
package homework.create.add;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class AddHomeworkPresenter<V extends AddHomeworkView> extends BasePresenter<V> implements AddHomeworkPresenterContract<V> {
    @Inject
    public AddHomeworkPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addHomework(int batchId, JsonObject body) {
        getMvpView().showLoading();
        // The request runs on the io scheduler and its result is delivered on the ui scheduler,
        // and the subscription is kept in the shared CompositeDisposable.
        getCompositeDisposable().add(getDataManager().createHomework(getDataManager().getAccessToken(), batchId, body).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(baseResponseModel -> {
            // Results that arrive after the view has detached are dropped.
            if (!isViewAttached()) {
                return;
            }
            getMvpView().onAddSuccess();
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_BATCH_ID", batchId);
            // The body is stored as a JSON string, which retryApi parses back into a JsonObject.
            bundle.putString("PARAM_JSON_OBJECT", body.toString());
            handleError((RetrofitException) throwable, bundle, "API_CREATE_TUTOR_HW");
        }));
    }

    @Override
    public void retryApi(Bundle bundle, String apiTag) {
        // Any other tag is ignored.
        if (apiTag.equals("API_CREATE_TUTOR_HW"))
            addHomework(bundle.getInt("PARAM_BATCH_ID"), new Gson().fromJson(bundle.getString("PARAM_JSON_OBJECT"), JsonObject.class));
    }
}
