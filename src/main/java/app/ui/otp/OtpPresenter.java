/*
 * Declares the two OTP requests a presenter serves: a first send, and a resend that may ask for a
 * voice call instead.
 */
package app.ui.otp;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface OtpPresenter<V extends MvpView2> extends MvpView<V> {
    void requestOtp(String mobileNumber, String countryCode, int orgId, int type);
    void requestOtpWithCall(String mobileNumber, String countryCode, int orgId, int type, boolean isVoiceRetry);
}
