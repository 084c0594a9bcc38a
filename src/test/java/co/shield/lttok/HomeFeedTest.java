package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.carousel.WelleNiaFragment;
import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import com.google.gson.JsonObject;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.base.BaseHomeActivity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ScreenTest {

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
    public void feedShowsTheSeedsCardsInOrder() throws Exception {
        RecyclerView list = openFeed().getView().findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        layout(list);
        List<String> texts = texts(list);
        assertEquals(List.of("Featured courses", "Your week", "Invite friends", "Feedback"),
                texts.stream().filter(t -> List.of("Featured courses", "Your week", "Invite friends", "Feedback").contains(t)).toList());
    }

    @Test
    public void featuredCardTapOpensItsDeeplinksScreen() throws Exception {
        WelleNiaFragment feed = openFeed();
        View item = withText(feed.getView(), "Algebra Basics");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        Intent next = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://valmera.example/courses/algebra-basics", next.getStringExtra("PARAM_URL"));
    }

    @Test
    public void submittedRatingReachesTheBackendAsAMutationWithItsValue() throws Exception {
        WelleNiaFragment feed = openFeed();
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        RatingBar rating = first(list, RatingBar.class);
        rating.setRating(4f);
        layout(list);
        View submit = list.findViewById(R.id.tv_submit_feedback);
        submit.performClick();
        settle(2000);
        JsonObject mutation = backend.received("cams/graph-api").stream()
                .map(r -> r.get("body"))
                .filter(b -> b.isJsonObject() && b.getAsJsonObject().has("query") && b.getAsJsonObject().get("query").getAsString().contains("homeFeedbackRating"))
                .map(b -> b.getAsJsonObject()).findFirst().orElseThrow();
        assertEquals("4.0", mutation.getAsJsonObject("variables").get("value").getAsString());
    }

    @Test
    public void pullingToRefreshFetchesTheCardsAgain() throws Exception {
        WelleNiaFragment feed = openFeed();
        long before = cardsRequests();
        SwipeRefreshLayout swipe = feed.getView().findViewById(R.id.swipe_refresh_layout);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle(2000);
        assertEquals(before + 1, cardsRequests());
    }

    private long cardsRequests() {
        return backend.received("cams/graph-api").stream()
                .filter(r -> !r.getAsJsonObject("query").has("cacheKey") && r.get("body").toString().contains("cards")).count();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private WelleNiaFragment openFeed() throws Exception {
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "co.valmera.app.ui.common.splash.KSplashActivity"));
        settle(2500);
        ((EditText) screen.get().findViewById(R.id.et_mobile)).setText("9000000002");
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        ((EditText) screen.get().findViewById(R.id.et_otp)).setText("2345");
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(3000);
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        for (int i = 0; i < home.tabFragments.size(); i++) {
            if (home.tabFragments.get(i) instanceof WelleNiaFragment) {
                home.viewPager.setCurrentItem(i);
                settle(3000);
                layout(home.tabFragments.get(i).getView().findViewById(R.id.recyclerView));
                settle(2000);
                return (WelleNiaFragment) home.tabFragments.get(i);
            }
        }
        throw new AssertionError("no feed tab");
    }

    private void layout(View list) throws Exception {
        for (int pass = 0; pass < 3; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            settle(1000);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
