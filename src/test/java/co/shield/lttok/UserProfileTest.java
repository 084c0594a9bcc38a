/*
 * Tests the user-profile screen and the screens it starts, with the tutor signed in before each
 * test. Profiles are opened as a link would open them. openProfile builds a VIEW intent with the
 * screen and its parameters in the query, asks the package manager which activity handles it, and
 * returns the UserProfileActivity's fragment. Tests then switch pager tabs, look up the tab
 * fragment among the profile's child fragments and act on its views. Results are checked on
 * screen, in started intents, or in the requests the test backend recorded through
 * backend.received. Other tests cover offline failures with retry, adding and editing parents, and
 * the multi-item picker.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.di.pages.b.BatchProgressFragment;
import app.di.pages.c.StudentCoursesFragment;
import app.di.payments.a.StudentPaymentsFragment;
import app.di.profile.b.InfoAdapter;
import app.di.profile.b.StudentInfoFragment;
import app.network.api.RetrofitClients;
import app.tabs.mvp.UserProfileFragment;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.edituserprofile.EditUserProfile;
import co.valmera.app.ui.common.userprofile.ProfilePictureViewingActivity;
import co.valmera.app.ui.common.userprofile.UserProfileActivity;
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;

import com.google.gson.JsonObject;

import droidninja.filepicker.FilePickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest extends ScreenTest {

    /**
     * Runs before each test, so every test starts as the tutor. Tests that need the student sign
     * in again partway through.
     */
    @Before
    public void signInTutor() throws Exception {
        signInAs("9000000001", "1234");
    }

    @Test
    public void aLinkOpensTheStudentsProfileWithTheSeedsTabs() throws Exception {
        UserProfileFragment profile = openProfile();
        assertEquals("Sam Student", ((TextView) profile.requireView().findViewById(R.id.userName)).getText().toString());
        ViewPager pager = profile.requireView().findViewById(R.id.viewPagerProfileTabs);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("info, batches, courses, payments", titles(pager));
        // backend.received gives the requests recorded for a path. The first tabs request must
        // carry userId 102, the default id, showing the link's paramOne reached the server.
        assertEquals("102", backend.received("v2/profiles/users/tabs").get(0).getAsJsonObject("query").get("userId").getAsString());
    }

    @Test
    public void aLinkForAnotherStudentOpensTheirOwnProfile() throws Exception {
        // Student 103 has a different tab set, with no courses tab, and the info tab must show
        // that student's own number.
        UserProfileFragment profile = openProfile(103);
        assertEquals("Ria Student", ((TextView) profile.requireView().findViewById(R.id.userName)).getText().toString());
        assertEquals("info, batches, payments", titles(profile.requireView().findViewById(R.id.viewPagerProfileTabs)));
        assertTrue(shows(info(profile).requireView(), "9000000003"));
    }

    @Test
    public void aSavedNameShowsInTheInfoTabTheBatchsStudentsAndTheStudentsOwnHome() throws Exception {
        // onEditClicked(0) opens the editor for the first row of the info list.
        StudentInfoFragment info = info(openProfile());
        ((InfoAdapter) ((RecyclerView) info.requireView().findViewById(R.id.recyclerView)).getAdapter()).onEditClicked(0);
        settle(1500);
        EditUserProfile edit = (EditUserProfile) screen.get();
        ((EditText) edit.findViewById(R.id.value)).setText("Samir Khan");
        edit.findViewById(R.id.btn_done).performClick();
        settle(2000);
        // The test hands the editor's result to the fragment itself, using REQUEST_EDIT_SECTION
        // and RESULT_OK so the tab reloads.
        info.onActivityResult(StudentInfoFragment.REQUEST_EDIT_SECTION, Activity.RESULT_OK, null);
        settle(1500);
        assertTrue(shows(info.requireView(), "Samir Khan"));

        // The saved name must also reach other screens: the students tab of the tutor's batch
        // view, and then the toolbar subtitle on the student's own home.
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class).putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        ((BatchDetailsActivity) screen.get()).openTab(BatchDetailsActivity.TAB_STUDENTS, false);
        settle(1500);
        assertTrue(shows(screen.get().findViewById(R.id.fragment_container), "Samir Khan"));
        signInAs("9000000002", "2345");
        assertEquals("Samir Khan", ((BaseHomeActivity) screen.get()).toolbar.getSubtitle().toString());
    }

    @Test
    public void theBatchesTabCountsEachBatchsMarkedClassesAndARowOpensItsOptions() throws Exception {
        UserProfileFragment profile = openProfile(103);
        ViewPager pager = profile.requireView().findViewById(R.id.viewPagerProfileTabs);
        // Page 1 is the batches tab in this student's tab list.
        pager.setCurrentItem(1);
        settle(1500);
        // Tab fragments are children of the profile fragment, so they are looked up in its child
        // fragment manager. get() throws if the page was never created.
        BatchProgressFragment batches = (BatchProgressFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BatchProgressFragment).findFirst().get();
        RecyclerView list = batches.requireView().findViewById(R.id.rv_batch_progress);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Maths Class 10", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBatchName)).getText().toString());
        // Each row shows attendance over marked classes. The first batch has one marked class and
        // none attended, and the second has none marked.
        assertEquals("0/1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAttendance)).getText().toString());
        assertEquals("0/0", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAttendance)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivOptions).performClick();
        settle(300);
        // ivOptions opens a dialog of row options, and the latest dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSignedInTutorsOwnProfileShowsTheirInfo() throws Exception {
        // "SCREEN_PROFILE" without paramOne opens the signed-in user's own profile, and for the
        // tutor that has only the info tab.
        UserProfileFragment profile = openProfile("SCREEN_PROFILE");
        assertEquals("Tara Tutor", ((TextView) profile.requireView().findViewById(R.id.userName)).getText().toString());
        assertEquals("info", titles(profile.requireView().findViewById(R.id.viewPagerProfileTabs)));
        assertTrue(shows(info(profile).requireView(), "9000000001"));
    }

    @Test
    public void twoBatchesPickedInSelectMultiItemActivityComeBackSelected() throws Exception {
        // Three parcelable batches carrying only names are passed as the selectable list.
        ArrayList<BatchBaseModel> batches = new ArrayList<>();
        for (String name : new String[]{"Maths Class 10", "Science Class 9", "English Class 8"}) {
            BatchBaseModel batch = new BatchBaseModel();
            batch.setName(name);
            batches.add(batch);
        }
        open(new Intent(RuntimeEnvironment.getApplication(), SelectMultiItemActivity.class)
                .putParcelableArrayListExtra(SelectMultiItemActivity.PARAM_SELECTABLE_LIST, batches));
        SelectMultiItemActivity select = (SelectMultiItemActivity) screen.get();
        RecyclerView list = select.recyclerView;
        // Measuring and laying out the list at 1000 by 2000 makes RecyclerView bind its rows.
        // Without this, findViewHolderForAdapterPosition returns null and the casts below fail.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView).setChecked(true);
        ((CheckBox) list.findViewHolderForAdapterPosition(2).itemView).setChecked(true);
        // Rows 0 and 2 are checked. Done must return them in list order, skipping row 1.
        select.findViewById(R.id.btn_done).performClick();
        // The result is read from the shadow's result intent, which holds what the activity set
        // before finishing.
        ArrayList<BatchBaseModel> picked = shadowOf(select).getResultIntent().getParcelableArrayListExtra(SelectMultiItemActivity.PARAM_SELECTED_ITEMS);
        assertEquals("Maths Class 10, English Class 8", picked.stream().map(BatchBaseModel::getName).collect(java.util.stream.Collectors.joining(", ")));
    }

    @Test
    public void theCoursesTabOfTheTutorsViewAndTheStudentsOwnProfileOpensHisCourse() throws Exception {
        UserProfileFragment tutorsView = openProfile();
        // The courses tab is at index 2 in the tutor's view of this student.
        openCourse(tutorsView, 2);
        View row = ((RecyclerView) tutorsView.requireView().findViewById(R.id.rv_courses)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llEnrollDate).getVisibility());
        assertEquals("05/11/2026", ((TextView) row.findViewById(R.id.tvEnrollDateValue)).getText().toString());
        // The expiry date is INVISIBLE, not GONE, so it stays hidden while keeping its space in
        // the row.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.llExpiryDate).getVisibility());
        signInAs("9000000002", "2345");
        UserProfileFragment own = openProfile("SCREEN_PROFILE");
        // The student's own profile orders its tabs differently, yet courses is again at index 2,
        // so the same index is passed.
        assertEquals("info, payments, courses", titles(own.requireView().findViewById(R.id.viewPagerProfileTabs)));
        openCourse(own, 2);
    }

    @Test
    public void thePaymentsTabGroupsTheSeedsInstalmentsAndOpensAGroup() throws Exception {
        UserProfileFragment profile = openProfile();
        ViewPager pager = profile.requireView().findViewById(R.id.viewPagerProfileTabs);
        pager.setCurrentItem(3);
        settle(1500);
        StudentPaymentsFragment payments = (StudentPaymentsFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentPaymentsFragment).findFirst().get();
        RecyclerView list = payments.requireView().findViewById(R.id.rv_payements);
        // The seven adapter items mix header rows, such as the "Upcoming (1)" text at position 3,
        // with rows that can be tapped.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Upcoming (1)", ((TextView) list.findViewHolderForAdapterPosition(3).itemView).getText().toString());
        // Tapping the row at position 0 must open PaymentsListingActivity for that group.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1000);
        assertTrue(screen.get() instanceof PaymentsListingActivity);
    }

    @Test
    public void theInfoTabAddsAParentWithItsTenDigitNumber() throws Exception {
        UserProfileFragment profile = openProfile();
        addParent(profile);
        settle(1000);
        AddEditParentActivity parent = (AddEditParentActivity) screen.get();
        parent.et_name.setText("Pia Parent");
        // The saved mobile must be "9876543210". The "+91" prefix and the spaces are dropped,
        // leaving the last ten digits.
        parent.et_mobile.setText("+91 98765 43210");
        parent.findViewById(R.id.btn_done).performClick();
        settle(1500);
        // lastBody reads the newest request body recorded for student 21's parents path.
        JsonObject body = lastBody("tutors/students/21/parents");
        assertEquals("Pia Parent", body.get("name").getAsString());
        assertEquals("9876543210", body.get("mobile").getAsString());
        // isFinishing shows the parent screen closed itself after the save went through.
        assertTrue(parent.isFinishing());
    }

    @Test
    public void aParentNumberUnderTenDigitsIsSentWithoutMobileAndAnEmptyNameIsMarked() throws Exception {
        UserProfileFragment profile = openProfile();
        addParent(profile);
        settle(1000);
        AddEditParentActivity parent = (AddEditParentActivity) screen.get();
        // With both fields empty, done puts the err_msg_empty error on the name field.
        parent.findViewById(R.id.btn_done).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_msg_empty), parent.et_name.getError().toString());
        parent.et_name.setText("Pia Parent");
        // "98765" has only five digits, so the body must be sent with no mobile key at all rather
        // than with a shortened number.
        parent.et_mobile.setText("98765");
        parent.findViewById(R.id.btn_done).performClick();
        settle(1500);
        assertFalse(lastBody("tutors/students/21/parents").has("mobile"));
    }

    @Test
    public void theInfoTabSavesAParentsNewNumber() throws Exception {
        StudentInfoFragment info = info(openProfile());
        // shown() picks the first visible iv_more, where findViewById could return a hidden copy.
        shown(info.requireView(), R.id.iv_more).performClick();
        settle(1000);
        AddEditParentActivity parent = (AddEditParentActivity) screen.get();
        parent.et_mobile.setText("9811122233");
        parent.findViewById(R.id.btn_done).performClick();
        settle(1500);
        assertTrue(parent.isFinishing());
        // The result is delivered by hand with REQUEST_EDIT_PARENT so the info tab reloads and
        // shows the new number.
        info.onActivityResult(StudentInfoFragment.REQUEST_EDIT_PARENT, Activity.RESULT_OK, null);
        settle(1500);
        assertTrue(shows(info.requireView(), "9811122233"));
    }

    @Test
    public void thePictureOpensFullScreen() throws Exception {
        UserProfileFragment profile = openProfile();
        profile.requireView().findViewById(R.id.profilePicture).performClick();
        // getNextStartedActivity takes the intent the click started without running that activity.
        // Its extras carry the image address and the user's name.
        Intent started = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ProfilePictureViewingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://valmera.example/img/sam.png", started.getStringExtra("USER_PROFILE_IMAGE"));
        assertEquals("Sam Student", started.getStringExtra("USER_NAME"));
    }

    @Test
    public void thePhotoSheetListsItsOptionsAndUploadOpensThePicker() throws Exception {
        UserProfileFragment profile = openProfile();
        // Storage and camera permissions are granted first, so tapping the upload option opens the
        // picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.requireView().findViewById(R.id.ediProfilePicture).performClick();
        settle(300);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The sheet lists two options, upload at 0 and "Delete Photo" at 1.
        assertEquals(2, options.getChildCount());
        assertEquals("Delete Photo", ((TextView) options.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        options.getChildAt(0).performClick();
        assertEquals(FilePickerActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhotoDeletedWithNoNetworkShowsTheErrorAndIsDeletedOnRetry() throws Exception {
        UserProfileFragment profile = openProfile();
        profile.requireView().findViewById(R.id.ediProfilePicture).performClick();
        settle(300);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The closed port is set only after the sheet is open, so the delete request is the one
        // that fails.
        pointAtClosedPort();
        options.getChildAt(1).performClick();
        await(() -> shows(screen.get().getWindow().getDecorView(), "No internet connection!"));
        // The base URL is restored before onRetry, as in the batch-search retry, so the second
        // delete succeeds.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) profile.presenter).onRetry();
        await(() -> shows(screen.get().getWindow().getDecorView(), "Profile image removed"));
    }

    @Test
    public void theTutorMakesTheStudentInactiveThenDeletesThem() throws Exception {
        openProfile();
        UserProfileActivity activity = (UserProfileActivity) screen.get();
        // clickMenuItem runs the activity's menu handler. The request must send isActive "0", and
        // the activity's own isActive field must drop to 0.
        shadowOf(activity).clickMenuItem(R.id.item_inactive);
        settle(1500);
        JsonObject inactive = backend.received("v2/tutors/student/makeInactive").get(0).getAsJsonObject("query");
        assertEquals("0", inactive.get("isActive").getAsString());
        assertEquals(0, activity.isActive);
        assertEquals("Student made inactive", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.item_delete);
        settle(1500);
        // The delete request must name user 102, and the profile screen then finishes.
        assertEquals("102", backend.received("v2/users").get(0).getAsJsonObject("query").get("userIds").getAsString());
        assertTrue(activity.isFinishing());
    }

    /**
     * With no id given, the profile is student 102, the one most tests expect.
     */
    private UserProfileFragment openProfile() throws Exception {
        return openProfile(102);
    }

    private UserProfileFragment openProfile(int userId) throws Exception {
        // paramOne carries the user id after the USER_PROFILE screen name.
        return openProfile("USER_PROFILE&paramOne=" + userId);
    }

    private UserProfileFragment openProfile(String screenAndParams) throws Exception {
        // BROWSABLE plus VIEW makes the intent match as a web link would. The first resolved
        // activity is then set explicitly, so opening doesn't depend on a chooser. get(0) throws
        // if nothing handles the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=" + screenAndParams))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2500);
        // Returns the profile fragment held in the activity's fragment field.
        return ((UserProfileActivity) screen.get()).fragment;
    }

    /** Opens the profile's Courses tab (at its position) and its first course, Algebra Mastery. */
    private void openCourse(UserProfileFragment profile, int tab) throws Exception {
        ((ViewPager) profile.requireView().findViewById(R.id.viewPagerProfileTabs)).setCurrentItem(tab);
        settle(1500);
        StudentCoursesFragment courses = (StudentCoursesFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentCoursesFragment).findFirst().get();
        RecyclerView list = courses.requireView().findViewById(R.id.rv_courses);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(2000);
        // The course id must arrive as 101, and 0 is the fallback when the extra is missing.
        assertEquals(101, ((OnlineBatchDetailActivity) screen.get()).getIntent().getIntExtra("PARAM_COURSE_ID", 0));
        assertTrue(shows(screen.get().getWindow().getDecorView(), "Algebra Mastery"));
    }

    /**
     * Finds the info tab among the profile's child fragments, throwing NoSuchElementException if
     * it isn't there.
     */
    private static StudentInfoFragment info(UserProfileFragment profile) {
        return (StudentInfoFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentInfoFragment).findFirst().get();
    }

    /** The first view with the id that is shown, searched depth first. */
    private static View shown(View view, int id) {
        // Visibility is tested only on the matching view, so children of a hidden group are still
        // searched. The method returns null when no match is visible.
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Triggers the info tab's add-parent action directly instead of tapping its button.
     */
    private static void addParent(UserProfileFragment profile) {
        info(profile).onAddParentClicked();
    }

    private JsonObject lastBody(String path) {
        List<JsonObject> requests = backend.received(path);
        // Takes the last recorded request as the newest. With no request recorded, index -1
        // throws.
        return requests.get(requests.size() - 1).getAsJsonObject("body");
    }

    /**
     * Joins the pager's page titles with ", ". Four pages give "info, batches, courses, payments",
     * and zero pages give an empty string.
     */
    private static String titles(ViewPager pager) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (i > 0) text.append(", ");
            text.append(pager.getAdapter().getPageTitle(i));
        }
        return text.toString();
    }
}
