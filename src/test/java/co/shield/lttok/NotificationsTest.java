/*
 * Covers notifications under Robolectric. The tests cover the tutor's panel (mark all read, open
 * one, delete it), the landing pages, and a push shown by the FCM service and opened through its
 * deeplink. They also cover creating a notification from a browsable link, including choosing
 * recipients and refusing a past schedule. The tests drive the UI, then check requests through
 * sent, which scans backend.received for a method on a path, and read server data through the
 * application's dataManager. openCreateNotification signs in as the tutor and resolves the link to
 * whichever activity handles it before asserting that it is CreateNotificationsActivity.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.data.model.notifications.NotificationResponseModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.deeplink.NotificationLandingActivity;
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity;
import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity;
import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity;
import co.valmera.app.ui.common.notifications.landing.LandingActivity;
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ScreenTest {

    @Test
    public void tutorReadsTheNotificationPanelMarksAllReadThenOpensAndDeletesOne() throws Exception {
        signInAs("9000000001", "1234");
        HomeActivity home = (HomeActivity) screen.get();
        assertEquals(View.VISIBLE, home.iv_notification_panel.getVisibility());
        home.iv_notification_panel.performClick();
        settle(1500);
        NotificationPanelActivity panel = (NotificationPanelActivity) screen.get();
        RecyclerView list = panel.fragment.rvNotification;
        // Laying out the list creates view holders for detail() to read. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Maths Class 10 meets at 10:00", detail(list, 0));
        assertEquals("New study material in Maths Class 10", detail(list, 2));

        // Mark-all-read sends a PUT to v2/notifications but keeps all three items in the list.
        panel.findViewById(R.id.text_mark_as_read).performClick();
        settle(1500);
        assertTrue(sent("PUT", "v2/notifications"));
        assertEquals(3, list.getAdapter().getItemCount());

        // Opening item 1 sends its own PUT for notification 702 before the detail screen shows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(1000);
        assertTrue(sent("PUT", "v2/notifications/702"));
        NotificationDetailActivity detail = (NotificationDetailActivity) screen.get();
        assertEquals("Fees for December are due on the 15th", ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
        detail.findViewById(R.id.tv_delete).performClick();
        settle(1000);
        assertTrue(sent("DELETE", "v2/notifications/702"));
        assertTrue(detail.isFinishing());
        // The detail's result is handed to the panel by hand with receiveResult. After settling,
        // the panel lists two items.
        shadowOf(panel).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle(1500);
        assertEquals(2, list.getAdapter().getItemCount());
        // Deleting from the tutor's panel does not remove the message for students: the
        // student-token fetch still returns it as the second entry.
        NotificationResponseModel students = dataManager().getNotifications("student-token", 10, 0, null, null).blockingFirst();
        assertEquals("Fees for December are due on the 15th", students.getNotificationResponse().getNotificationResponseList().get(1).getMessage());
    }

    @Test
    public void landingPagesAreListed() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class));
        settle(1000);
        LandingActivity landing = (LandingActivity) screen.get();
        assertEquals(2, landing.llLandingPages.getChildCount());
        assertEquals("Store", ((TextView) landing.llLandingPages.getChildAt(1)).getText().toString());
    }

    @Test
    public void aTappedPushIsTrackedAndOpensItsDeeplinksScreen() throws Exception {
        signInAs("9000000001", "1234");
        Bundle push = new Bundle();
        push.putString("title", "Maths Class 10");
        push.putString("message", "Class starts at 10:00");
        push.putString("eventMetadata", "{\"source\":\"batch\"}");
        push.putString("deeplink", "{\"screen\":\"SCREEN_BATCH_DETAILS\",\"paramOne\":\"MATH10\"}");
        // The service is built and created directly, then given a RemoteMessage made from the data
        // bundle above, as if a push had arrived.
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Class starts at 10:00", shadowOf(shown).getContentText().toString());
        // Opening the notification's saved content intent first lands on
        // NotificationLandingActivity. After settling, it has posted track/event and moved on to
        // BatchDetailsActivity with the deeplink's paramOne as the batch code.
        open(shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals(NotificationLandingActivity.class, screen.get().getClass());
        settle(2000);
        assertTrue(sent("POST", "track/event"));
        assertEquals(BatchDetailsActivity.class, screen.get().getClass());
        assertEquals("MATH10", ((BatchDetailsActivity) screen.get()).batchCode);
    }

    @Test
    public void tutorCreatesANotificationForChosenRecipientsFromItsLink() throws Exception {
        CreateNotificationsActivity create = openCreateNotification();
        assertEquals("Holiday", create.etNotificationTitle.getText().toString());
        // A second batch is created on the server before the picker opens, so the picker must list
        // it after Maths Class 10.
        dataManager().createBatch("tutor-token", JsonParser.parseString("{\"batchName\":\"Chemistry 11\",\"batchCode\":\"CHEM11\",\"studentIds\":[21]}").getAsJsonObject(), "").blockingFirst();
        create.findViewById(R.id.tv_recipients).performClick();
        // The intent the create screen started for a result is taken from its shadow and built
        // into a real NotificationRecipientsActivity.
        Intent choose = shadowOf(create).getNextStartedActivityForResult().intent;
        NotificationRecipientsActivity recipients = Robolectric.buildActivity(NotificationRecipientsActivity.class, choose).setup().get();
        settle(1000);
        assertEquals(2, recipients.llContainer.getChildCount());
        assertEquals("Maths Class 10", ((CheckBox) recipients.llContainer.getChildAt(0)).getText().toString());
        assertEquals("Chemistry 11", ((CheckBox) recipients.llContainer.getChildAt(1)).getText().toString());
        ((CheckBox) recipients.llContainer.getChildAt(1)).setChecked(true);
        recipients.findViewById(R.id.btn_done).performClick();
        // The picker's result is passed back by hand with RESULT_OK. One checked batch gives one
        // recipient.
        shadowOf(create).receiveResult(choose, Activity.RESULT_OK, shadowOf(recipients).getResultIntent());
        assertEquals(1, create.recipients.size());

        create.findViewById(R.id.btn_done).performClick();
        settle(1500);
        assertEquals("Sent successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        assertTrue(sent("POST", "v2/notifications"));

        // The login mode is set to logged out before signing in as the second account. That
        // account's panel then holds four items, with the new message from paramTwo first.
        dataManager().setLoginMode(AnalyticsUtils.LoginMode.MODE_LOGGED_OUT);
        signInAs("9000000002", "2345");
        ((BaseHomeActivity) screen.get()).iv_notification_panel.performClick();
        settle(1500);
        RecyclerView list = ((NotificationPanelActivity) screen.get()).fragment.rvNotification;
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("No class on Monday", detail(list, 0));
    }

    @Test
    public void aNotificationScheduledBeforeNowIsRefused() throws Exception {
        CreateNotificationsActivity create = openCreateNotification();
        // Moving the schedule calendar one hour into the past makes done refuse. The test expects
        // the past-schedule toast, an open screen and no POST.
        create.schedule().add(Calendar.HOUR_OF_DAY, -1);
        create.findViewById(R.id.btn_done).performClick();
        settle(1000);
        assertEquals(create.getString(R.string.notification_schedule_in_past), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertFalse(sent("POST", "v2/notifications"));
    }

    private CreateNotificationsActivity openCreateNotification() throws Exception {
        signInAs("9000000001", "1234");
        // paramOne fills the title and paramTwo becomes the message; paramTwo is URL-encoded
        // because it contains spaces.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=CREATE_NOTIFICATIONS&paramOne=Holiday&paramTwo=" + Uri.encode("No class on Monday")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The link is sent to the first activity the package manager resolves for it, so the
        // target comes from the manifest's intent filter rather than being named.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2000);
        assertEquals(CreateNotificationsActivity.class, screen.get().getClass());
        return (CreateNotificationsActivity) screen.get();
    }

    private ChatComponent dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /**
     * The list must be laid out first. Reads the tv_detail text of the row at the given position.
     */
    private String detail(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_detail)).getText().toString();
    }

    /**
     * Returns true if any request recorded on the path used the given method. Returns false when
     * none did, including when the path received no requests.
     */
    private boolean sent(String method, String path) {
        for (JsonObject request : backend.received(path))
            if (request.get("method").getAsString().equals(method)) return true;
        return false;
    }
}
