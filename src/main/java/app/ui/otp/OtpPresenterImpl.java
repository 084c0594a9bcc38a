/*
 * Sends OTP requests to the backend and drives an OtpView through them. Both public requests
 * follow one path: check connectivity, show a generating message and disable submit. They then
 * subscribe on the io scheduler to a data-manager call built from buildOtpParams and handle the
 * result on the ui scheduler. Every subscription goes into the shared composite disposable, and
 * each callback returns early once the view is detached.
 */
package app.ui.otp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.login_signup_otp.GenerateOtp;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OtpPresenterImpl<V extends OtpView> extends BasePresenter<V>
        implements OtpPresenter<V> {

    @Inject
    public OtpPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestOtp(String contact, String countryCode, int orgId, int type) {
        // When offline, no request is made; progress is hidden and the no-internet error is shown
        // before returning.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().hideProgress();
                    getMvpView().showError(R.string.no_internet_error);
            return;
        }
        getMvpView().showMessage(R.string.lbl_otp_generate_msg);
        getMvpView().setSubmitEnabled(false);
        // callRequest is false here, so the body carries no retryVoice field.
        getCompositeDisposable().add(getDataManager().generateOtp(buildOtpParams(contact, countryCode, orgId, type, false, false))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GenerateOtp>() {
                    @Override
                    public void accept(GenerateOtp otp) {
                        if (!isViewAttached())
                            return;

                        getMvpView().showGeneratedOtp(otp.getData());
                        // Any type other than 0 gets the e-mail message, including values that
                        // buildOtpParams does not recognise.
                        if (type == 0)
                            getMvpView().showMessage(R.string.otp_sent_successfully_mobile);
                        else
                            getMvpView().showMessage(R.string.otp_sent_successfully_email);
                        // After a successful send, both the resend and call controls are switched
                        // off.
                        getMvpView().setResendEnabled(false);
                        getMvpView().setCallEnabled(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideProgress();
                        // The throwable is cast to RetrofitException and passed on with no retry
                        // bundle or identifier.
                        handleError((RetrofitException) throwable, null, null);
                    }
                }));
    }

    @Override
    public void requestOtpWithCall(String contact, String countryCode, int orgId, int type, boolean isVoiceRetry) {
        // Offline, no request is sent and only the no-internet error is shown.
        if (!getMvpView().isNetworkConnected()) {
                getMvpView().showError(R.string.no_internet_error);
            return;
        }
        getMvpView().showMessage(R.string.lbl_otp_generate_msg);
        getMvpView().setSubmitEnabled(false);
        // Uses the resend endpoint with callRequest true, so buildOtpParams adds retryVoice
        // carrying isVoiceRetry.
        getCompositeDisposable().add(getDataManager().resendOtp(buildOtpParams(contact, countryCode, orgId, type, true, isVoiceRetry))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GenerateOtp>() {
                    @Override
                    public void accept(GenerateOtp otp) {
                        if (!isViewAttached())
                            return;

                        getMvpView().showGeneratedOtp(otp.getData());
                        // A voice retry takes precedence: its call message is shown whatever the
                        // type. Otherwise the message falls back to the same type check as in
                        // requestOtp.
                        if (isVoiceRetry)
                            getMvpView().showMessage(R.string.call_request_successfully);
                        else if (type == 0)
                            getMvpView().showMessage(R.string.otp_sent_successfully_mobile);
                        else
                            getMvpView().showMessage(R.string.otp_sent_successfully_email);
                        getMvpView().setResendEnabled(false);
                        getMvpView().setCallEnabled(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideProgress();
                        handleError((RetrofitException) throwable, null, null);
                    }
                }));
    }

    // type 0 sends the OTP by SMS to a mobile number, type 1 by e-mail
    public final JsonObject buildOtpParams(String contact, String countryCode, int orgId, int type, boolean callRequest, boolean isVoiceRetry) {
        // Builds the request body. For example, contact "12345", countryCode "+1", orgId 7, type
        // 0, callRequest true and isVoiceRetry false give countryExt "+1", mobile "12345", viaSms
        // 1, retryVoice false and orgId 7. A type other than 0 or 1 adds no contact fields,
        // leaving only orgId and, when requested, retryVoice.
        JsonObject bodyObject = new JsonObject();

        if (type == 0) {
            bodyObject.addProperty("countryExt", countryCode);
            bodyObject.addProperty("mobile", contact);
            bodyObject.addProperty("viaSms", 1);
        } else if (type == 1) {
            bodyObject.addProperty("email", contact);
            bodyObject.addProperty("viaEmail", 1);
        }
        if (callRequest) {
            bodyObject.addProperty("retryVoice", isVoiceRetry);
        }
        bodyObject.addProperty("orgId", orgId);
        return bodyObject;
    }


}
