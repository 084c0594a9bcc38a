/*
 * Lists what the OTP presenter calls on its screen: showing the generated OTP, toggling the
 * submit, resend and call controls, checking connectivity and showing errors.
 */
package app.ui.otp;

import co.valmera.app.data.model.login_signup_otp.GenerateOtp;

import app.ui.base.MvpView2;

public interface OtpView extends MvpView2 {

    void showGeneratedOtp(GenerateOtp.GenerateOtpResponse data);

    void hideProgress();

    void setSubmitEnabled(boolean submitEnabled);

    void setResendEnabled(boolean resendEnabled);

    void setCallEnabled(boolean callEnabled);

    boolean isNetworkConnected();

    void showError(int resId);
}
