/*
 * Lists what a login-check presenter offers its view: topic subscription, mobile and e-mail
 * checks, the OTP login call and a logged-in test, with getDataManager narrowed to return
 * ChatComponent.
 */
package app.login.checkuser;

import app.chat.di.ChatComponent;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface CheckUserMvpPresenter<V extends MvpView2> extends MvpView<V> {
    void subscribeUnregisteredTopic(String instituteName);

    boolean isValidMobile(String mobile);

    void loginUser(String identifier, String otp, int mode, long sessionId, int orgId);

    @Override
    ChatComponent getDataManager();

    boolean isValidEmail(String email);

    boolean isLoggedIn();
}
