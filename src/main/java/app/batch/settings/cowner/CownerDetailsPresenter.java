/*
 * Runs the co-owner and caretaker network calls for the co-owner details screen. Each action shows
 * loading, runs its request on the io scheduler, observes on ui and stores the subscription in the
 * shared CompositeDisposable; each callback first returns if the view has gone. Failures save the
 * arguments in a Bundle under an api code and go to handleError, and handleApiCallback maps that
 * code back to the same method for a retry. The JSON builders read the country code from the view,
 * so a view must be attached when they run.
 */
package app.batch.settings.cowner;

import android.os.Bundle;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CownerDetailsPresenter<V extends CownerDetailsMvpView> extends BasePresenter<V>
        implements CownerDetailsMvpPresenter<V> {

    /**
     * Dependencies go straight to the base presenter, whose getters supply the data manager,
     * schedulers and disposable container used below.
     */
    @Inject
    public CownerDetailsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    // Retries a failed call with the payload stored when it failed.
    @Override
    public void handleApiCallback(Bundle requestPayload, String apiCode) {

        // Each case reads exactly the keys its method stored on failure. A Bundle returns null for
        // a missing string and 0 for a missing int, so a key mismatch repeats the call with empty
        // arguments. Unrecognised codes fall to the empty default.
        switch (apiCode) {
            case "Add_Cowner_API":
                String batchCode = requestPayload.getString("param_batch_code");
                String name = requestPayload.getString("param_name");
                String mobile = requestPayload.getString("param_mobile");
                addCowner(batchCode, name, mobile);
                break;

            case "Delete_Cowner_API":
                int batchId = requestPayload.getInt("param_batch_id");
                int coownerId = requestPayload.getInt("param_cowner_id");
                deleteCowner(batchId, coownerId);
                break;

            case "API_ADD_CARETAKER":
                String caretakerName = requestPayload.getString("param_name");
                String caretakerMobile = requestPayload.getString("param_mobile");
                addCaretaker(caretakerName, caretakerMobile);
                break;

            case "API_DELETE_CARETAKER":
                // Caretaker ids are stored under the co-owner key, matching deleteCaretaker's
                // payload; the enquiry caretaker below does the same.
                int caretakerId = requestPayload.getInt("param_cowner_id");
                deleteCaretaker(caretakerId);
                break;

            case "API_ADD_ENQUIRY_CARETAKER":
                String enquiryName = requestPayload.getString("param_name");
                String enquiryMobile = requestPayload.getString("param_mobile");
                addEnquiryCaretaker(enquiryName, enquiryMobile);
                break;
            case "API_DELETE_ENQUIRY_CARETAKER":
                int enquiryCaretakerId = requestPayload.getInt("param_cowner_id");
                deleteEnquiryCaretaker(enquiryCaretakerId);
                break;
            case "Add_Assign_API":
                String assignCowerName = requestPayload.getString("param_name");
                String assignCowerMobile = requestPayload.getString("param_mobile");
                addAssignCowner(assignCowerName, assignCowerMobile);
                break;
            default:
        }
    }

    @Override
    public void addCowner(String batchCode, String name, String mobile) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addBatchCoowners
                (getDataManager().getAccessToken(), batchCode, buildCownerParams(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // getData() is used without a null check, so the response must carry data;
                    // only the inner co-owner may be null.
                    final NameId coOwner = baseResponseModel.getData().getCoownersDataAddedNow();
                    if (coOwner != null) {
                        getMvpView().showNewCowner(coOwner);
                    }

                    getMvpView().onCownerAdded();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    final Bundle payload = new Bundle();
                    payload.putString("param_batch_code", batchCode);
                    payload.putString("param_name", name);
                    payload.putString("param_mobile", mobile);
                    handleError((RetrofitException) throwable, payload, "Add_Cowner_API");
                }));
    }

    @Override
    public void deleteCowner(int batchId, int cownerId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().removeBatchCoowner
                (getDataManager().getAccessToken(), batchId, buildCownerIdParams(cownerId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().onCownerDeleted();
                    getMvpView().onCownerRemoved();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    final Bundle payload = new Bundle();
                    payload.putInt("param_batch_id", batchId);
                    payload.putInt("param_cowner_id", cownerId);
                    handleError((RetrofitException) throwable, payload, "Delete_Cowner_API");
                }));
    }

    /**
     * Builds a flat body of name, mobile and the view's country code, for example
     * {"name":"A","mobile":"123","countryCode":...}.
     */
    public final JsonObject buildCownerParams(String name, String mobile) {
        final JsonObject cownerObject = new JsonObject();
        cownerObject.addProperty("name", name);
        cownerObject.addProperty("mobile", mobile);
        cownerObject.addProperty("countryCode", getMvpView().getCountryCode());
        return cownerObject;
    }

    /**
     * Wraps the id in a one-field body, the same shape the batch settings presenter builds:
     * {"coownerId": id}.
     */
    public final JsonObject buildCownerIdParams(int cownerId) {
        final JsonObject cownerObject = new JsonObject();
        cownerObject.addProperty("coownerId", cownerId);
        return cownerObject;
    }

    @Override
    public void addCaretaker(String name, String mobile) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addFeeCaretakers
                (getDataManager().getAccessToken(), buildCaretakerParams(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().onCaretakerAdded();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    final Bundle payload = new Bundle();
                    payload.putString("param_name", name);
                    payload.putString("param_mobile", mobile);
                    handleError((RetrofitException) throwable, payload, "API_ADD_CARETAKER");
                }));
    }

    @Override
    public void addAssignCowner(String name,String mobile) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().registerTutor
                (getDataManager().getAccessToken(), buildAssignParams(name,mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().onAssignAdded();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    final Bundle payload = new Bundle();
                    payload.putString("param_name", name);
                    payload.putString("param_mobile", mobile);
                    handleError((RetrofitException) throwable, payload, "Add_Assign_API");
                }));
    }

    /**
     * Nests the mobile and country code under "contact" and keeps the name at the top level, the
     * same shape as the caretaker and enquiry bodies.
     */
    public final JsonObject buildAssignParams(String name, String mobile) {
        final JsonObject assignObject = new JsonObject();
        final JsonObject contactInfo = new JsonObject();
        contactInfo.addProperty("mobile", mobile);
        contactInfo.addProperty("countryCode", getMvpView().getCountryCode());
        assignObject.add("contact", contactInfo);
        assignObject.addProperty("name", name);
        return assignObject;
    }

    /**
     * A name A and mobile 123 give {"name":"A","contact":{"mobile":"123","countryCode":...}}, with
     * the country code read from the view.
     */
    public final JsonObject buildCaretakerParams(String name, String mobile) {
        final JsonObject cownerObject = new JsonObject();
        cownerObject.addProperty("name", name);
        final JsonObject contactInfo = new JsonObject();
        contactInfo.addProperty("mobile", mobile);
        contactInfo.addProperty("countryCode", getMvpView().getCountryCode());
        cownerObject.add("contact", contactInfo);
        return cownerObject;
    }

    @Override
    public void deleteCaretaker(int faculty_id) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteFeeCaretaker
                (getDataManager().getAccessToken(), faculty_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().onCaretakerDeleted();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    final Bundle payload = new Bundle();
                    payload.putInt("param_cowner_id", faculty_id);
                    handleError((RetrofitException) throwable, payload, "API_DELETE_CARETAKER");
                }));
    }

    @Override
    public void addEnquiryCaretaker(String name, String mobile) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().createEnquiryCaretaker
                (getDataManager().getAccessToken(), buildEnquiryParams(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().onEnquiryCaretakerAdded();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    final Bundle payload = new Bundle();
                    payload.putString("param_name", name);
                    payload.putString("param_mobile", mobile);
                    handleError((RetrofitException) throwable, payload, "API_ADD_ENQUIRY_CARETAKER");
                }));
    }

    @Override
    public void deleteEnquiryCaretaker(int faculty_id) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteEnquiryCaretaker
                (getDataManager().getAccessToken(), faculty_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().onEnquiryCaretakerDeleted();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    final Bundle payload = new Bundle();
                    payload.putInt("param_cowner_id", faculty_id);
                    handleError((RetrofitException) throwable, payload, "API_DELETE_ENQUIRY_CARETAKER");
                }));
    }

    /**
     * Builds the same name-plus-contact shape as buildCaretakerParams. The two methods are
     * separate, so a change to one body does not reach the other.
     */
    public final JsonObject buildEnquiryParams(String name, String mobile) {
        final JsonObject caretakerObject = new JsonObject();
        caretakerObject.addProperty("name", name);
        final JsonObject contactInfo = new JsonObject();
        contactInfo.addProperty("mobile", mobile);
        contactInfo.addProperty("countryCode", getMvpView().getCountryCode());
        caretakerObject.add("contact", contactInfo);
        return caretakerObject;
    }


}
