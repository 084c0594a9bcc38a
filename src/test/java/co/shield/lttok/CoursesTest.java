package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.injection.coursepresenter.CourseTabFragment;
import app.network.api.RetrofitClients;
import app.ui.batchdetail.VideoStoreFragment;
import backend.BackendStandIn;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;

import com.google.gson.JsonObject;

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
public class CoursesTest extends ScreenTest {

    private BackendStandIn backend;

    @Before
    public void signInStudent() throws Exception {
        backend = BackendStandIn.start(Paths.get("stubs/backend/seed.json"));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "co.valmera.app.ui.common.splash.KSplashActivity"));
        settle(2500);
        ((EditText) screen.get().findViewById(R.id.et_mobile)).setText("9000000002");
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        ((EditText) screen.get().findViewById(R.id.et_otp)).setText("2345");
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(3000);
    }

    @After
    public void stopBackend() {
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        backend.close();
    }

    @Test
    public void theStoreTabListsTheTabsCourses() throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        VideoStoreFragment store = null;
        for (int i = 0; i < home.tabFragments.size(); i++)
            if (home.tabFragments.get(i) instanceof VideoStoreFragment) {
                store = (VideoStoreFragment) home.tabFragments.get(i);
                home.viewPager.setCurrentItem(i);
            }
        settle(1500);
        List<CourseTabFragment> tabs = new ArrayList<>();
        for (Fragment fragment : store.getChildFragmentManager().getFragments())
            if (fragment instanceof CourseTabFragment) tabs.add((CourseTabFragment) fragment);
        assertEquals(2, tabs.size());
        RecyclerView courses = tabs.get(0).requireView().findViewById(R.id.rv_courses);
        assertEquals(List.of("Algebra Mastery", "Geometry Starter"), titles(courses));
        assertEquals("2 COURSES", ((TextView) tabs.get(0).requireView().findViewById(R.id.tv_course_count)).getText().toString());
        assertEquals(0, ((RecyclerView) tabs.get(1).requireView().findViewById(R.id.rv_courses)).getAdapter().getItemCount());
    }

    @Test
    public void aCategoryOpensItsListingAndACategoryFilterNarrowsIt() throws Exception {
        open(CategoryListingActivity.launchIntent(RuntimeEnvironment.getApplication(), 5));
        settle(1000);
        CategoryListingActivity categories = (CategoryListingActivity) screen.get();
        assertEquals(2, categories.adapter.getItemCount());
        TextView mathematics = (TextView) categories.rvCategories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mathematics", mathematics.getText().toString());
        mathematics.performClick();
        settle(1500);
        CourseListingActivity listing = (CourseListingActivity) screen.get();
        assertEquals("Mathematics", listing.getTitle().toString());
        assertEquals(List.of("Algebra Mastery", "Geometry Starter"), titles(listing.rv_courses));
        assertEquals(2, listing.categoryAdapter.getItemCount());
        listing.rv_categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1000);
        assertEquals(List.of("Algebra Mastery"), titles(listing.rv_courses));
        JsonObject query = last("v2/courses").getAsJsonObject("query");
        assertEquals("[11]", query.get("categoryId").getAsString());
        assertEquals("5", query.get("tabCategoryId").getAsString());
    }

    @Test
    public void anEmptyOrNullSearchSendsNoSearch() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CourseListingActivity.class));
        settle(800);
        CourseListingActivity listing = (CourseListingActivity) screen.get();
        listing.et_search.setText("null");
        settle(800);
        assertFalse(last("v2/courses").getAsJsonObject("query").has("search"));
        listing.et_search.setText("geometry");
        settle(800);
        assertEquals("geometry", last("v2/courses").getAsJsonObject("query").get("search").getAsString());
        assertEquals(List.of("Geometry Starter"), titles(listing.rv_courses));
        listing.et_search.setText("");
        settle(800);
        assertFalse(last("v2/courses").getAsJsonObject("query").has("search"));
    }

    private JsonObject last(String path) {
        List<JsonObject> requests = backend.received(path);
        return requests.get(requests.size() - 1);
    }

    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        return titles;
    }
}
