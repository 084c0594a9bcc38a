package app.login.checkuser;

import app.chat.di.ChatComponent;

import app.ui.base.MvpPresenter;
import app.ui.base.MvpView;

public interface CheckUserMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    void subscribeUnregisteredTopic(String instituteName);

    boolean isValidMobile(String mobile);

    void loginUser(String identifier, String otp, int mode, long sessionId, int orgId);

    @Override
    ChatComponent getDataManager();

    boolean isValidEmail(String email);

    boolean isLoggedIn();
}
