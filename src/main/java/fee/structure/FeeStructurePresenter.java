/*
 * Loads a tutor's batches and patches a fee settings status through the injected data manager.
 * Each request runs on the io scheduler and delivers its result on the ui scheduler. Before any
 * request, the presenter shows loading and adds the subscription to the shared composite
 * disposable. On completion it checks that the view is still attached before touching it. A
 * failure packs the request arguments into a Bundle under an API name and passes them to
 * handleError. retryApiCall unpacks that Bundle and reissues the matching request, so keys and
 * names must match on both sides.
 */
package fee.structure;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeeStructurePresenter<V extends FeeStructureMvpView> extends BasePresenter<V> implements FeeStructureMvpPresenter<V> {

    @Inject
    public FeeStructurePresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiName) {
        // Any API name not listed here falls through and does nothing; the keys read here must
        // match the ones the error handlers write.
        switch (apiName) {
            case "API_GET_BATCHES":
                getBatches(bundle.getInt("CARETAKER_TUTOR_ID"));
                break;
            case "API_UPDATE_EZCRED_STATUS":
                updateEzCredStatus(bundle.getInt("PARAM_SETTINGS_ID"), bundle.getInt("PARAM_STATUS"), bundle.getInt("CARETAKER_TUTOR_ID"));
                break;
        }
    }

    @Override
    public void getBatches(int tutorId) {
        ((FeeStructureMvpView) getMvpView()).showLoading();
        // A tutorId of -1 is passed as null rather than -1; any other value, such as 42, is passed
        // unchanged.
        getCompositeDisposable().add(getDataManager().getTutorBatches(getDataManager().getAccessToken(), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(batchesModelResponse -> {
                    // When the view is detached, the result is dropped so that a screen that went
                    // away during the request is not touched.
                    if (!isViewAttached()) {
                        return;
                    } else {
                        ((FeeStructureMvpView) getMvpView()).hideLoading();
                        ((FeeStructureMvpView) getMvpView()).showBatches(batchesModelResponse.getBatchesModel());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((FeeStructureMvpView) getMvpView()).hideLoading();
                    // Stores the tutor id as given, including -1, so a retry goes through the same
                    // null mapping.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    // handleError receives the error as a RetrofitException, together with the
                    // Bundle and the name that retryApiCall reads back.
                    handleError((RetrofitException) throwable, bundle, "API_GET_BATCHES");
                }));
    }

    @Override
    public String getBatchNames(ArrayList<BatchBaseModel> list) {
        StringBuilder batchNames = new StringBuilder();
        // Joins names with commas, with no spaces and no trailing comma: names A, B and C give
        // "A,B,C", and an empty list gives an empty string.
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1)
                batchNames.append(list.get(i).getName());
            else
                batchNames.append(list.get(i).getName()).append(",");
        }
        return batchNames.toString();
    }

    @Override
    public void updateEzCredStatus(int settingsId, int status, int tutorId) {
        ((FeeStructureMvpView) getMvpView()).showLoading();
        JsonObject params = buildEzCredParams(settingsId, status);
        getCompositeDisposable().add(getDataManager().patchFeeSettings(getDataManager().getAccessToken(), params, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(baseResponse -> {
                    if (!isViewAttached()) return;
                    // On success, the screen's data is refreshed for the same tutor id before
                    // loading is hidden.
                    refreshData(tutorId);
                    ((FeeStructureMvpView) getMvpView()).hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((FeeStructureMvpView) getMvpView()).hideLoading();
                    // Saves all three arguments so that retryApiCall can rebuild the identical
                    // update.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_SETTINGS_ID", settingsId);
                    bundle.putInt("PARAM_STATUS", status);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError((RetrofitException) throwable, bundle, "API_UPDATE_EZCRED_STATUS");
                }));
    }

    /**
     * Builds the request body; settingsId 7 and status 1 give {"id":7,"ezEMIAvailable":1}.
     */
    public final JsonObject buildEzCredParams(int settingsId, int status) {
        JsonObject params = new JsonObject();
        params.addProperty("id", settingsId);
        params.addProperty("ezEMIAvailable", status);
        return params;
    }
}
