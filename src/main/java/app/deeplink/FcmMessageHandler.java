/*
 * Contract that FcmMessagingService holds as its presenter: login and notification checks, sending
 * and clearing the token, attaching the service back, and tracking received notification data.
 */
package app.deeplink;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView;

import java.util.Map;

public interface FcmMessageHandler extends MvpView {

    boolean isLoggedIn();

    void sendToken();

    int getUserId();

    @Override
    ChatComponent getDataManager();

    boolean isNotificationOn();

    boolean isUserLoggedIn();

    void clearToken();

    void attachService(FcmMessagingService service);

    void trackNotification(Map<String, String> data);
}
