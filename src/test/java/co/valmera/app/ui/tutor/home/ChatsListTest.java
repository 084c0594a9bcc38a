package co.valmera.app.ui.tutor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import co.shield.lttok.R;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import co.shield.lttok.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatsListTest extends ScreenTest {

    private static final Path SEED = Paths.get("stubs/backend/seed.json");

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        if (backend != null) backend.close();
    }

    @Test
    public void chatsTabListsTheTutorsConversations() throws Exception {
        startBackend(SEED);
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_CHATS");
        List<String> texts = texts(home.findViewById(R.id.rv_conversations));
        assertTrue(texts.toString(), texts.contains("Sam Student"));
        assertTrue(texts.toString(), texts.contains("Can we move Friday's class?"));
        assertTrue(texts.toString(), texts.contains("Maths Class 10"));
        assertTrue(texts.toString(), texts.contains("Welcome!"));
    }

    @Test
    public void searchNarrowsTheConversations() throws Exception {
        startBackend(SEED);
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_CHATS");
        ((EditText) home.findViewById(R.id.et_search)).setText("Sam");
        settle(1500);
        List<String> texts = texts(home.findViewById(R.id.rv_conversations));
        assertTrue(texts.toString(), texts.contains("Sam Student"));
        assertFalse(texts.toString(), texts.contains("Maths Class 10"));
    }

    private void startBackend(Path seed) throws Exception {
        backend = BackendStandIn.start(seed);
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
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
