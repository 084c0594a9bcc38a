/*
 * Sends a tutor's tax and billing settings to the server and reflects the result on the screen.
 * updateTaxDetails shows loading, builds a flat JSON body with buildRequest, runs the call on the
 * io scheduler and delivers results on the ui scheduler. On success the tax is stored through the
 * data manager before the view gets the settings. On failure the arguments go into a Bundle with a
 * tag that retryApiCall uses to resend.
 */
package app.feemanagement.taxdetails.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TaxDetailsPresenter<V extends TaxDetailsMvpView> extends BasePresenter<V> implements TaxDetailsMvpPresenter<V> {

    @Inject
    public TaxDetailsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateTaxDetails(FeeSettings feeSettings, int caretakerTutorId) {

        getMvpView().showLoading();
        // A caretaker id of -1 is sent as null; any other value, e.g. 7, is sent as 7.
        getCompositeDisposable().add(getDataManager().updateTaxSettings(getDataManager().getAccessToken(), buildRequest(feeSettings),caretakerTutorId == -1 ? null : caretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // This returns early if the screen detached while the request ran, so nothing
                    // is stored or shown.
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    // The tax is stored only after the server accepts the update, and before the
                    // view receives the same settings object.
                    getDataManager().setTax(feeSettings.getTax());
                    getMvpView().showTaxDetails(feeSettings);

                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // The keys and tag must stay in step with retryApiCall, or the retry receives
                    // null settings and id 0.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_SETTINGS", feeSettings);
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                    handleError((RetrofitException) throwable, bundle, "API_TAX_DETAILS");

                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Only this tag is handled; a missing id key reads as 0, which is sent as 0 rather than
        // null.
        if (tag.equals("API_TAX_DETAILS")) {
            updateTaxDetails((FeeSettings) bundle.getParcelable("PARAM_FEE_SETTINGS"), bundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    /**
     * Produces flat JSON with id, gstNumber, billingDetails, tax and address taken from the
     * settings; settingsData must be non-null.
     */
    public final JsonObject buildRequest(FeeSettings settingsData) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", settingsData.getId());
        jsonObject.addProperty("gstNumber", settingsData.getGstNumber());
        jsonObject.addProperty("billingDetails", settingsData.getBillingDetails());
        jsonObject.addProperty("tax", settingsData.getTax());
        jsonObject.addProperty("address", settingsData.getAddress());

        return jsonObject;
    }
}
