/*
 * Callbacks through which the signup presenter reports OTP signup outcomes.
 */
package app.signup.otp;

import app.ui.base.MvpView2;

public interface SignupMvpView extends MvpView2 {
    void onLoginSuccess();
    void onInvalidOtp();
    void showError(String message);
    void showToast(String message);
}
