package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import com.google.firebase.messaging.RemoteMessage;
import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.ui.common.deeplink.NotificationLandingActivity;
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ScreenTest {

    private static final String SPLASH = "co.valmera.app.ui.common.splash.KSplashActivity";

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(Paths.get("stubs/backend/seed.json"));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        backend.close();
    }

    @Test
    public void tutorReadsTheNotificationPanelAndMarksOneThenAllRead() throws Exception {
        signIn("9000000001", "1234");
        HomeActivity home = (HomeActivity) screen.get();
        assertEquals(View.VISIBLE, home.iv_notification_panel.getVisibility());
        home.iv_notification_panel.performClick();
        settle(1500);
        NotificationPanelActivity panel = (NotificationPanelActivity) screen.get();
        RecyclerView list = panel.fragment.rvNotification;
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Maths Class 10 meets at 10:00", detail(list, 0));
        assertEquals("New study material in Maths Class 10", detail(list, 2));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(1000);
        assertTrue(backend.requests().contains("PUT v2/notifications/702"));

        panel.findViewById(R.id.text_mark_as_read).performClick();
        settle(1500);
        assertTrue(backend.requests().contains("PUT v2/notifications"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPushIsTrackedAndOpensItsDeeplinksScreen() throws Exception {
        signIn("9000000001", "1234");
        Bundle push = new Bundle();
        push.putString("title", "Maths Class 10");
        push.putString("message", "Class starts at 10:00");
        push.putString("eventMetadata", "{\"source\":\"batch\"}");
        push.putString("deeplink", "{\"screen\":\"SCREEN_BATCH_DETAILS\",\"paramOne\":\"MATH10\"}");
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Class starts at 10:00", shadowOf(shown).getContentText().toString());
        open(shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals(NotificationLandingActivity.class, screen.get().getClass());
        settle(2000);
        assertTrue(backend.requests().contains("POST track/event"));
        assertEquals(BatchDetailsActivity.class, screen.get().getClass());
        assertEquals("MATH10", ((BatchDetailsActivity) screen.get()).batchCode);
    }

    private String detail(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_detail)).getText().toString();
    }

    private void signIn(String mobile, String otp) throws Exception {
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        settle(2500);
        ((EditText) screen.get().findViewById(R.id.et_mobile)).setText(mobile);
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        ((EditText) screen.get().findViewById(R.id.et_otp)).setText(otp);
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(3000);
    }
}
