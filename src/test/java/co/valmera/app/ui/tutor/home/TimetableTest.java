/*
 * Robolectric tests of the tutor home screen's timetable tab. One checks that an event's title and
 * time appear and that the empty-state view is gone. The other deletes an event through its
 * confirmation dialog and then checks over HTTP that the backend no longer serves it. The status
 * helper talks to the backend directly, outside the app, so the delete is proven by the server's
 * answer and not by what the screen shows.
 */
package co.valmera.app.ui.tutor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.shield.lttok.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import co.shield.lttok.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest extends ScreenTest {

    @Test
    public void timetableTabListsTheTutorsEvents() throws Exception {
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_TIMETABLE");
        List<String> texts = texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Maths revision class"));
        assertTrue(texts.toString(), texts.contains("2026-12-11 17:00:00"));
        // The empty-state view must be GONE, not merely INVISIBLE, once events have loaded.
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_timetable_items).getVisibility());
    }

    @Test
    public void deletingAnEventRemovesItFromTheBackend() throws Exception {
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_TIMETABLE");
        // A 200 for the event path before the click shows that the 404 afterwards comes from the
        // delete and not from an event that never existed.
        assertEquals(200, status("tutors/events/501"));
        // findViewById returns the first iv_delete in the view tree, so if several rows exist this
        // clicks whichever comes first.
        home.findViewById(R.id.iv_delete).performClick();
        settle(500);
        // getLatestDialog returns the most recently shown dialog; the cast assumes the
        // confirmation is an appcompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this event?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button confirms; the delete request can be sent only after this click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1500);
        assertEquals(404, status("tutors/events/501"));
    }

    /**
     * Returns the HTTP status of a GET on a backend path sent with a fixed access-token header;
     * getResponseCode does not throw for error statuses such as 404, so they come back as plain
     * numbers.
     */
    private int status(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", "tutor-token");
        try {
            return connection.getResponseCode();
        } finally {
            // Disconnecting in finally releases the connection even when reading the status
            // throws.
            connection.disconnect();
        }
    }

    private HomeActivity signInAsTutor() throws Exception {
        signInAs("9000000001", "1234");
        assertEquals(HomeActivity.class, screen.get().getClass());
        return (HomeActivity) screen.get();
    }

    private void openTab(HomeActivity home, String type) throws Exception {
        assertTrue(home.selectTab((label, tabType) -> type.equals(tabType)));
        settle(2000);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
