/*
 * Presenter contract for submitting an OTP-confirmed signup with its session id, and for checking
 * email syntax.
 */
package app.signup.otp;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface SignupPresenter<V extends MvpView2> extends MvpView<V> {
    void signUp(int countryCode, int type, String name, String countryExt, String mobile, String email, String otp, String imageUrl, long sessionId);
    boolean isValidEmail(String email);
}
