/*
 * Creates and updates a tutor's fee structure through the injected data manager, sending a JSON
 * body built by buildFeeStructureParams. Requests run on the io scheduler and results are handled
 * on the ui scheduler. Both calls show loading first, add their subscription to the shared
 * composite disposable, and check that the view is still attached before touching it. On failure,
 * the FeeStructure, tutor id and flag go into a Bundle under an API name for handleError.
 * retryApiCall reads the same keys back to rerun the call, so names and keys must match on both
 * sides.
 */
package fee.structure.installments;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.AnalyticsUtils;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class StructureInstallmentsPresenter<V extends StructureInstallmentsMvpView> extends BasePresenter<V> implements StructureInstallmentsMvpPresenter<V> {

    @Inject
    public StructureInstallmentsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                                          io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateFeeStructure(FeeStructure feeStructure, int tutorId, boolean triggerAutoMsg) {
        ((StructureInstallmentsMvpView) getMvpView()).showLoading();
        // Passing true adds the structure's id to the body; create passes false, so its body has
        // no id.
        JsonElement params = buildFeeStructureParams(feeStructure, true);
        // A tutorId of -1 is sent as null, as in the other requests.
        getCompositeDisposable().add(getDataManager().updateFeeStructure(getDataManager().getAccessToken(), params, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(feeStructureResponse -> {
                    if (!isViewAttached()) return;
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    ((StructureInstallmentsMvpView) getMvpView()).onFeeStructureUpdated(feeStructure);
                    // The auto-structure message appears only when the caller asked for it and the
                    // structure's autoStructure equals the value of TriState.YES.
                    if (triggerAutoMsg)
                        if (feeStructure.getAutoStructure() == AnalyticsUtils.TriState.YES.getValue())
                            ((StructureInstallmentsMvpView) getMvpView()).showAutoStructureMessage();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    Bundle bundle = new Bundle();
                    // Saves the structure, tutor id and flag under the keys that retryApiCall
                    // reads for API_UPDATE_STRUCTURE.
                    bundle.putParcelable("PARAM_FEE_STRUCTURE", feeStructure);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    bundle.putBoolean("PARAM_IS_AUTO_CHANGED", triggerAutoMsg);
                    handleError((RetrofitException) throwable, bundle, "API_UPDATE_STRUCTURE");
                }));
    }

    @Override
    public void createFeeStructure(FeeStructure feeStructure, int tutorId) {
        ((StructureInstallmentsMvpView) getMvpView()).showLoading();
        JsonElement params = buildFeeStructureParams(feeStructure, false);
        getCompositeDisposable().add(getDataManager().createFeeStructure(getDataManager().getAccessToken(), params, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(feeStructureResponse -> {
                    if (!isViewAttached()) return;
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    // Copies the id from the response onto the caller's object, which the view
                    // then receives; later updates rely on this id, because
                    // buildFeeStructureParams sends it when isUpdate is true.
                    feeStructure.setId(feeStructureResponse.getFeeStructure().getId());
                    ((StructureInstallmentsMvpView) getMvpView()).onFeeStructureCreated(feeStructure);
                    ((StructureInstallmentsMvpView) getMvpView()).notifySuccess();
                    // Unlike update, create checks for the auto-structure message every time, with
                    // no caller flag.
                    if (feeStructure.getAutoStructure() == AnalyticsUtils.TriState.YES.getValue()) {
                        ((StructureInstallmentsMvpView) getMvpView()).showAutoStructureMessage();
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    // No flag is saved, because createFeeStructure takes none.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_STRUCTURE", feeStructure);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError((RetrofitException) throwable, bundle, "API_SEND_STRUCTURE");
                }));
    }


    @Override
    public void retryApiCall(Bundle bundle, String apiName) {
        // Any other apiName is ignored.
        if (apiName.equals("API_SEND_STRUCTURE")) {
            createFeeStructure((FeeStructure) bundle.getParcelable("PARAM_FEE_STRUCTURE"), bundle.getInt("CARETAKER_TUTOR_ID"));
        } else if (apiName.equals("API_UPDATE_STRUCTURE")) {
            updateFeeStructure((FeeStructure) bundle.getParcelable("PARAM_FEE_STRUCTURE"), bundle.getInt("CARETAKER_TUTOR_ID"), bundle.getBoolean("PARAM_IS_AUTO_CHANGED"));
        }
    }

    /**
     * Turns a FeeStructure into the request body. The id is included only when isUpdate is true,
     * paymentType only when it is not null, and batchIds only when the batch list is not null.
     * Instalments are always included, as an array that is empty when the structure has no
     * instalments.
     */
    public final JsonElement buildFeeStructureParams(FeeStructure feeStructure, boolean isUpdate) {
        JsonObject jsonObject = new JsonObject();
        if (isUpdate)
            jsonObject.addProperty("id", feeStructure.getId());

        jsonObject.addProperty("amount", feeStructure.getAmount());
        jsonObject.addProperty("name", feeStructure.getName());
        jsonObject.addProperty("taxType", feeStructure.getTaxType());
        jsonObject.addProperty("autoStructure", feeStructure.getAutoStructure());
        if (feeStructure.getPaymentType() != null)
            jsonObject.addProperty("paymentType", feeStructure.getPaymentType());

        jsonObject.addProperty("ezEMIAllowed", feeStructure.getEzEMIAllowed());
        JsonArray instalments = new JsonArray();
        // Each instalment becomes an object holding its amount, trigger and trigger value; two
        // instalments give a two-element array.
        for (StructureInstalment structureInstalment : feeStructure.getInstalments()) {
            JsonObject innerobj = new JsonObject();
            innerobj.addProperty("instalmentAmount", structureInstalment.getAmount());
            innerobj.addProperty("triggerDate", structureInstalment.getTrigger());
            innerobj.addProperty("triggerDateValue", structureInstalment.getTriggerValue());
            instalments.add(innerobj);
        }
        jsonObject.add("instalments", instalments);
        // Only batch ids are sent: batches 3 and 5 give "batchIds":[3,5], and an empty list gives
        // an empty array.
        if (feeStructure.getBatchIds() != null) {
            JsonArray batches = new JsonArray();
            for (BatchBaseModel batchBaseModel : feeStructure.getBatchIds()) {
                batches.add(batchBaseModel.getBatchId());
            }
            jsonObject.add("batchIds", batches);
        }
        return jsonObject;
    }
}
