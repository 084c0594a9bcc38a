/*
 * Updates one payment setting's status on the server and resolves which caretaker id requests
 * should carry. updateEzCredStatus sends the JSON from buildEzCredParams with the caretaker id and
 * refreshes data on success. On failure it passes all three arguments in a bundle to handleError,
 * and restoreState reads them back under the same tag to replay the update.
 */
package app.tutor.feepayment.settings;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView2;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PaymentSettingsPresenterImpl<V extends MvpView2> extends
        BasePresenter<V> implements PaymentSettingsPresenter<V> {

    @Inject
    public PaymentSettingsPresenterImpl(ChatComponent dataManager,
                                        SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void updateEzCredStatus(int id, int status, int caretakerId) {
        // -1 sends no caretaker id
        getCompositeDisposable().add(getDataManager()
                .patchFeeSettings(getDataManager().getAccessToken(), buildEzCredParams(id, status),
                        caretakerId == -1 ? null : caretakerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // refreshData receives the caretaker id as passed in, so -1 reaches it
                    // unchanged rather than as null.
                    refreshData(caretakerId);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // These keys must match those read in restoreState; the -1 caretaker marker is
                    // stored as it is.
                    bundle.putInt("PARAM_SETTINGS_ID", id);
                    bundle.putInt("PARAM_STATUS", status);
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);

                    handleError((RetrofitException) throwable, bundle, "API_UPDATE_EZCRED_STATUS");
                }));
    }

    // retries the failed call with the values saved in the bundle
    @Override
    public void restoreState(Bundle bundle, String tag) {
        // Unhandled tags go to the base class, and Bundle.getInt reads a missing key as 0.
        if ("API_UPDATE_EZCRED_STATUS".equals(tag)) {
            int id = bundle.getInt("PARAM_SETTINGS_ID");
            int status = bundle.getInt("PARAM_STATUS");
            int caretakerId = bundle.getInt("CARETAKER_TUTOR_ID");

            updateEzCredStatus(id, status, caretakerId);

        } else {
            super.restoreState(bundle, tag);
        }
    }

    @Override
    public int getCaretakerId() {
        // Only tutor accounts return their own tutor id; other account types get -1, which
        // updateEzCredStatus sends as a null caretaker id.
        if (getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue()) {
            return getDataManager().getCurrentTutorId();
        } else {
            return -1;
        }
    }

    /**
     * For id 12 and status 1 this yields {"id":12,"ezEMIAvailable":1}; status goes out as given
     * with no range check.
     */
    public final JsonObject buildEzCredParams(int id, int status) {

        JsonObject object = new JsonObject();

        object.addProperty("id", id);
        object.addProperty("ezEMIAvailable", status);

        return object;
    }

}
