/*
 * Robolectric tests of the tutor home screen's chats tab. One signs in, opens the tab and checks
 * that conversation names, last messages and group titles are among the visible texts of the
 * conversation list. The other types into the search field and checks that a conversation that
 * does not match drops out while the matching one stays.
 */
package co.valmera.app.ui.tutor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.shield.lttok.R;

import java.util.ArrayList;
import java.util.List;

import co.shield.lttok.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatsListTest extends ScreenTest {

    @Test
    public void chatsTabListsTheTutorsConversations() throws Exception {
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_CHATS");
        List<String> texts = texts(home.findViewById(R.id.rv_conversations));
        // The collected texts are passed as the failure message, so a failing check prints what
        // the list actually showed.
        assertTrue(texts.toString(), texts.contains("Sam Student"));
        assertTrue(texts.toString(), texts.contains("Can we move Friday's class?"));
        assertTrue(texts.toString(), texts.contains("Maths Class 10"));
        assertTrue(texts.toString(), texts.contains("Welcome!"));
    }

    @Test
    public void searchNarrowsTheConversations() throws Exception {
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_CHATS");
        ((EditText) home.findViewById(R.id.et_search)).setText("Sam");
        // setText on the search field notifies its text watchers, so any filtering starts from
        // there; the texts are read only after this pause.
        settle(1500);
        List<String> texts = texts(home.findViewById(R.id.rv_conversations));
        assertTrue(texts.toString(), texts.contains("Sam Student"));
        // Absence is the real proof of narrowing: the group title must be gone while the matching
        // name is still listed.
        assertFalse(texts.toString(), texts.contains("Maths Class 10"));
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
        // isShown is false when this view or any ancestor is not visible or the view is not
        // attached, so each hidden subtree is skipped whole and only on-screen texts are
        // collected.
        if (!view.isShown()) return;
        // Empty TextViews are left out, so the list holds only readable texts, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
