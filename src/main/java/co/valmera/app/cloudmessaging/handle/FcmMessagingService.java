/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into system notifications.
 * onCreate injects the FcmMessageHandler and attaches this service to it; the handler then takes
 * care of token storage, login checks and tracking. showNotification copies the whole data map
 * into an intent for NotificationLandingActivity and posts it on the "notifications" channel.
 */
package co.valmera.app.cloudmessaging.handle;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.deeplink.NotificationLandingActivity;

import app.deeplink.FcmMessageHandler;
import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * The same id is used when creating the channel and when building each notification.
     */
    public static final String CHANNEL_ID = "notifications";

    @Inject
    public FcmMessageHandler presenter;

    /**
     * The ServiceComponent is built on the application's component. presenter stays null until
     * injectFcmService runs, so attachService must come after it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectFcmService(this);
        presenter.attachService(this);
    }

    /**
     * The presenter is stopped before the platform tears down the service.
     */
    @Override
    public void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * The token is saved and marked unsent before any send attempt. If the user is logged out, or
     * the send never finishes, it stays marked unsent until onTokenSent runs.
     */
    @Override
    public void onNewToken(String token) {
        presenter.getDataManager().setFcmToken(token);
        presenter.getDataManager().setFcmTokenSent(false);
        if (presenter.isLoggedIn()) {
            presenter.sendToken();
        }
    }

    public void onTokenSent() {
        presenter.getDataManager().setFcmTokenSent(true);
    }

    /**
     * Messages are dropped without any notice when the user is not logged in or notifications are
     * off. Otherwise the data is tracked and then shown.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!presenter.isUserLoggedIn() || !presenter.isNotificationOn()) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        presenter.trackNotification(data);
        showNotification(data);
    }

    /**
     * All data entries become intent extras, so the landing activity sees the same keys the
     * message carried.
     */
    public void showNotification(Map<String, String> data) {
        String title = data.get("title");
        String message = data.get("message");
        // Returns only when both values are empty. A message that has just a title, or just a
        // body, is still shown.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            return;
        }
        Intent intent = new Intent(this, NotificationLandingActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The cast keeps the low 32 bits of the clock, which can give a negative number. The value
        // is used both as the notification id and as the PendingIntent request code, so
        // notifications posted at different milliseconds do not replace each other.
        int notificationId = (int) System.currentTimeMillis();
        // FLAG_UPDATE_CURRENT would swap in the newest extras if two messages ever shared a
        // request code. FLAG_IMMUTABLE stops the intent from being changed after it is handed out.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not change the importance it already has, so
        // running this on every message keeps the first settings.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                NotificationManager.IMPORTANCE_DEFAULT));
        // Auto-cancel removes the notification when it is tapped. BigTextStyle lets a long message
        // expand past one line.
        notificationManager.notify(notificationId, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
