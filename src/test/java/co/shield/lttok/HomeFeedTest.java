/*
 * Robolectric tests for the home feed of dynamic cards, which sits in one tab of BaseHomeActivity
 * and is filled from the backend's cams/graph-api endpoint. openFeed signs in, switches the pager
 * to the tab holding a DynamicCardsFragment and lays out its list so that cards bind. The tests
 * then inspect rendered text, started intents and the requests the backend recorded. Recorded
 * requests are told apart by the cacheKey in their query object: those with a key load one card,
 * and the one without a key whose body mentions cards loads the card list. Private fields of the
 * fragment and of SwipeRefreshLayout are read by reflection.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.carousel.DynamicCardsFragment;
import app.network.api.RetrofitClients;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;
import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;
import co.valmera.app.ui.base.BaseHomeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ScreenTest {

    @Test
    public void feedShowsTheSeedsCardsInOrder() throws Exception {
        RecyclerView list = openFeed().getView().findViewById(R.id.recyclerView);
        // The feed has five cards. The four titles must appear in this relative order among all
        // texts, and the filter drops every other text in between.
        assertEquals(5, list.getAdapter().getItemCount());
        layout(list);
        List<String> texts = texts(list);
        assertEquals(List.of("Featured courses", "Your week", "Invite friends", "Feedback"),
                texts.stream().filter(t -> List.of("Featured courses", "Your week", "Invite friends", "Feedback").contains(t)).toList());
        // A stat's value is the text right after its label in depth-first order; here this account
        // reads 1 for classes attended.
        assertEquals("1", texts.get(texts.indexOf("Classes attended") + 1));
    }

    @Test
    public void theParentsStatsCardCountsTheirOwnClassesAndTests() throws Exception {
        RecyclerView list = openFeed("9000000004", "4567").getView().findViewById(R.id.recyclerView);
        layout(list);
        List<String> texts = texts(list);
        // The other account reads 0 for the same label, so the stats card counts per signed-in
        // user.
        assertEquals("0", texts.get(texts.indexOf("Classes attended") + 1));
    }

    @Test
    public void featuredCardTapOpensItsDeeplinksScreen() throws Exception {
        DynamicCardsFragment feed = openFeed();
        View item = withText(feed.getView(), "Algebra Basics");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // The tap only records a started activity, and its intent is read without running the web
        // screen.
        Intent next = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://valmera.example/courses/algebra-basics", next.getStringExtra("PARAM_URL"));
    }

    @Test
    public void searchBarOpensTheStoreListing() throws Exception {
        DynamicCardsFragment feed = openFeed();
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.searchView).getVisibility());
        // The click goes to the overlay button laid over the search view, not to the search view
        // itself.
        feed.getView().findViewById(R.id.searchOverlayButton).performClick();
        assertEquals(CourseListingActivity.class.getName(), shadowOf(feed.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCourseRenamedFromTheListingReachesTheListingAndTheFeaturedCard() throws Exception {
        DynamicCardsFragment feed = openFeed("9000000001", "1234");
        feed.getView().findViewById(R.id.searchOverlayButton).performClick();
        settle(1500);
        CourseListingActivity listing = (CourseListingActivity) screen.get();
        // Each screen in the chain is driven through its handler: course click, then the edit menu
        // item, then save.
        listing.onCourseClick(listing.courseAdapter.getCourseList().get(0));
        settle(1500);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        course.onOptionsItemSelected(new RoboMenuItem(R.id.item_edit));
        settle(1500);
        EditCourseActivity edit = (EditCourseActivity) screen.get();
        edit.etName.setText("Algebra Foundations Plus");
        edit.findViewById(R.id.btnSave).performClick();
        settle(1500);
        // Robolectric does not pass results between activities by itself, so each result is
        // forwarded by hand: the edit screen's result code goes to the course screen, and after
        // the course screen finishes, its result code goes to the listing.
        shadowOf(course).receiveResult(shadowOf(course).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), null);
        course.finish();
        shadowOf(listing).receiveResult(shadowOf(listing).getNextStartedActivityForResult().intent, shadowOf(course).getResultCode(), null);
        settle(1500);
        // The listing shows the new name after receiving that result. The feed is then laid out
        // again to check that the featured card shows it too.
        assertEquals("Algebra Foundations Plus", listing.courseAdapter.getCourseList().get(0).getName());
        layout(feed.getView().findViewById(R.id.recyclerView));
        assertTrue(withText(feed.getView(), "Algebra Foundations Plus") != null);
    }

    @Test
    public void submittedRatingReachesTheBackendAsAMutationWithItsValue() throws Exception {
        DynamicCardsFragment feed = openFeed();
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        // The first RatingBar found in the list is used, and the rating is set before the submit
        // view is looked up.
        RatingBar rating = first(list, RatingBar.class);
        rating.setRating(4f);
        layout(list);
        View submit = list.findViewById(R.id.tv_submit_feedback);
        submit.performClick();
        settle(2000);
        // Scans every recorded graph request for the first body whose query names the rating
        // mutation; orElseThrow fails the test if none was sent.
        JsonObject mutation = backend.received("cams/graph-api").stream()
                .map(r -> r.get("body"))
                .filter(b -> b.isJsonObject() && b.getAsJsonObject().has("query") && b.getAsJsonObject().get("query").getAsString().contains("homeFeedbackRating"))
                .map(b -> b.getAsJsonObject()).findFirst().orElseThrow();
        // The recorded variable reads 4.0 as a string, matching the float 4f that was set, not a
        // rounded integer.
        assertEquals("4.0", mutation.getAsJsonObject("variables").get("value").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void webViewCardLoadsItsUrl() throws Exception {
        RecyclerView list = openFeed().getView().findViewById(R.id.recyclerView);
        // The web view card is at position 4, the last of the five, and its holder is created and
        // bound by hand instead of through layout.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(4));
        adapter.bindViewHolder(holder, 4);
        settle(1500);
        // The holder is bound a second time after settling, so this bind runs once the card's data
        // has arrived. The check reads the URL the WebView shadow loaded last.
        adapter.bindViewHolder(holder, 4);
        assertEquals("https://valmera.example/notice-board", shadowOf((WebView) holder.itemView.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void pullingToRefreshFetchesTheCardsAgain() throws Exception {
        DynamicCardsFragment feed = openFeed();
        // Counts card-list requests, those without a cacheKey, before and after one refresh;
        // exactly one more must be sent.
        long before = cardsRequests();
        refresh(feed);
        assertEquals(before + 1, cardsRequests());
    }

    @Test
    public void aCardWithoutQueryOrCacheKeyIsBoundEmptyWithoutARequest() throws Exception {
        // Reads the backend seed, removes the query of card 1 and the cacheKey of card 2, writes
        // the result to a temp file and starts the backend on it before signing in.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        JsonArray cards = seed.getAsJsonObject("graph").getAsJsonObject("cards").getAsJsonObject("data").getAsJsonObject("withAuth").getAsJsonArray("cards");
        cards.get(1).getAsJsonObject().remove("query");
        cards.get(2).getAsJsonObject().remove("cacheKey");
        Path changed = Files.createTempFile("seed-home-feed", ".json");
        Files.writeString(changed, seed.toString());
        startBackend(changed);
        List<DynamicCardsModel> models = models(openFeed());
        // Both altered cards end in the error state with no data and no loading flag, and neither
        // sends a request, while the feedback card still sends its single request.
        assertTrue(models.get(1).hasError && !models.get(1).loading && models.get(1).data == null);
        assertTrue(models.get(2).hasError && !models.get(2).loading && models.get(2).data == null);
        assertEquals(0, cardRequests("homeStats") + cardRequests("homeShare"));
        assertEquals(1, cardRequests("homeFeedback"));
    }

    @Test
    public void failedLoadsAreKeptForRetryUnderTheFeedsOrTheCardsTag() throws Exception {
        DynamicCardsFragment feed = openFeed();
        // pendingTag names the failed call that onRetry repeats.
        BasePresenter<?> presenter = (BasePresenter<?>) feed.presenter;
        // With the base URL pointed at a closed port every call fails. The refresh leaves the
        // feed's tag pending, and calling fetchFeedback directly for card 3 then replaces it with
        // that card's tag and marks the card as failed.
        pointAtClosedPort();
        refresh(feed);
        assertEquals("FETCH_HOME_CARDS_API", presenter.pendingTag);
        feed.presenter.fetchFeedback("query ($token: String!) { withAuth(token: $token) { feedback } }", 3, "homeFeedback");
        settle(1500);
        assertEquals("FEEDBACK_STAR", presenter.pendingTag);
        assertTrue(models(feed).get(3).hasError);

        // Restoring the base URL property lets the retried feedback fetch reach the backend, which
        // brings its request count to two.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        presenter.onRetry();
        settle(1500);
        assertEquals(2, cardRequests("homeFeedback"));
    }

    @SuppressWarnings("unchecked")
    private static List<DynamicCardsModel> models(DynamicCardsFragment feed) throws Exception {
        // Reads the fragment's private model list by reflection, so the tests can check each
        // card's loading, error and data fields.
        java.lang.reflect.Field field = DynamicCardsFragment.class.getDeclaredField("dynamicCardsModels");
        field.setAccessible(true);
        return (List<DynamicCardsModel>) field.get(feed);
    }

    private long cardRequests(String cacheKey) {
        // Counts requests whose query object has a cacheKey equal to the argument. A recorded
        // request with no query object would make getAsJsonObject return null and throw here.
        return backend.received("cams/graph-api").stream()
                .filter(r -> r.getAsJsonObject("query").has("cacheKey") && r.getAsJsonObject("query").get("cacheKey").getAsString().equals(cacheKey)).count();
    }

    private void refresh(DynamicCardsFragment feed) throws Exception {
        SwipeRefreshLayout swipe = feed.getView().findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout offers no public call that fires its listener, so the private
        // mListener field is read and onRefresh is invoked directly, as a pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle(2000);
    }

    private long cardsRequests() {
        return backend.received("cams/graph-api").stream()
                .filter(r -> !r.getAsJsonObject("query").has("cacheKey") && r.get("body").toString().contains("cards")).count();
    }

    /**
     * Depth-first search for the first TextView whose text exactly equals the argument; returns
     * null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Depth-first search for the first view of the given type, the root included; returns null if
     * none is found.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private DynamicCardsFragment openFeed() throws Exception {
        // Uses the same account as the free resources tests' student.
        return openFeed("9000000002", "2345");
    }

    private DynamicCardsFragment openFeed(String mobile, String otp) throws Exception {
        signInAs(mobile, otp);
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        // The feed tab is found by type, not by a fixed index. After its page is selected, its
        // list is laid out so that cards bind and fetch, and a home with no such tab fails with an
        // AssertionError.
        for (int i = 0; i < home.tabFragments.size(); i++) {
            if (home.tabFragments.get(i) instanceof DynamicCardsFragment) {
                home.viewPager.setCurrentItem(i);
                settle(3000);
                layout(home.tabFragments.get(i).getView().findViewById(R.id.recyclerView));
                settle(2000);
                return (DynamicCardsFragment) home.tabFragments.get(i);
            }
        }
        throw new AssertionError("no feed tab");
    }

    private void layout(View list) throws Exception {
        // Three passes of measure, layout and settle: rows bound in one pass can load data and
        // grow, so later passes lay out the grown content. The width is exactly 1080 and the
        // height is at most 20000, so the list can show all cards at once.
        for (int pass = 0; pass < 3; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            settle(1000);
        }
    }

    /**
     * Collects non-empty TextView texts in depth-first order. That order is what lets indexOf plus
     * one find the value after a label.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
