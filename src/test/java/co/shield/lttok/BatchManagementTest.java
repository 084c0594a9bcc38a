/*
 * Robolectric tests that drive the tutor's batch screens through the real UI against a test
 * backend, covering creating, editing, archiving and reordering batches and adding or removing
 * faculty. Each test signs in, then moves through activities by reading and reassigning the shared
 * `screen` controller inherited from ScreenTest, and calls `settle` so posted work and network
 * replies can run. Results from picker and edit screens are handed back by the tests themselves,
 * either through `onActivityResult` or `receiveResult`, and `screen` is then pointed back at the
 * caller. Outcomes are checked both on screen and in what the backend recorded, which `call` reads
 * back over HTTP. Retry tests point the base URL property at a closed port, then restore
 * `backend.url()` before calling `onRetry`.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClients;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;

import java.net.ServerSocket;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test starts from a fresh sign-in, so no batch state is shared between tests except what
 * the backend fixtures provide.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchManagementTest extends ScreenTest {

    /**
     * Walks the whole create flow, from the info step through the course picker and student
     * selection, and ends with a student sign-in to see the new batch counted.
     */
    @Test
    public void tutorCreatesABatchWithACourseAndTwoStudentsWhoseHomeCountsIt() throws Exception {
        CreateBatchActivity create = openCreateBatch();
        // The create screen's controller is kept here because opening the course picker replaces
        // `screen`, and `returnResult` needs the original to switch back.
        org.robolectric.android.controller.ActivityController<? extends Activity> createScreen = screen;
        // The info step is the fragment in `fragment_container`; after Next, the same container
        // holds the student step, which is looked up again below.
        BatchInfoFragment info = (BatchInfoFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        info.et_batch_name.setText("Maths 9");
        info.et_batch_code.setText("MATH9");
        info.tv_select_course.performClick();
        // Gives the click time to start the picker and for its course list to load from the
        // backend.
        settle(1500);
        SelectActivity courses = (SelectActivity) screen.get();
        assertEquals("Class 9", ((TextView) courses.rv_list.getChildAt(0)).getText().toString());
        courses.rv_list.getChildAt(0).performClick();
        // The picker's result code and intent are passed straight to the fragment under
        // REQUEST_COURSE, which is what fills `tv_select_course`.
        returnResult(courses, createScreen, info, BatchInfoFragment.REQUEST_COURSE);
        assertEquals("Class 9", info.tv_select_course.getText().toString());
        info.tv_next.performClick();
        settle(1500);

        SelectStudentsFragment students = (SelectStudentsFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Each row of the student list is itself a CheckBox, so checking rows 0 and 1 selects the
        // first two of the four students.
        assertEquals(4, students.rv_select_students.getChildCount());
        ((CheckBox) students.rv_select_students.getChildAt(0)).setChecked(true);
        ((CheckBox) students.rv_select_students.getChildAt(1)).setChecked(true);
        students.btn_done.performClick();
        settle(1500);
        // A GET on the create path returns what the backend stored for the create request, so the
        // JSON the screen sent can be asserted on.
        String created = call("GET", "v2/batches/create", null);
        // The body is passed as the failure message so a mismatch shows exactly what was posted;
        // the first two rows are expected to carry ids 21 and 22.
        assertTrue(created, created.contains("\"batchName\":\"Maths 9\",\"batchCode\":\"MATH9\"") && created.contains("\"studentIds\":[21,22]"));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
        // Signing in as a student replaces `screen` with that student's home, whose first tab
        // fragment is the dashboard showing the batch count.
        signInAs("9000000002", "2345");
        assertEquals("Batches: 3", ((StudentDashboardFragment) ((BaseHomeActivity) screen.get()).tabFragments.get(0)).tv_batch_count.getText().toString());
    }

    /**
     * Calls the presenter's code check directly with a code the fixtures already hold, then checks
     * that the error appears only on the field.
     */
    @Test
    public void aTakenCodeIsMarkedUnavailableAndNotRetried() throws Exception {
        CreateBatchActivity create = openCreateBatch();
        BatchInfoFragment info = (BatchInfoFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        info.presenter.checkBatchCode("MATH10");
        settle(1500);
        assertEquals("This batch code is not available", info.et_batch_code.getError().toString());
        // A null `pendingTag` shows the failure was treated as an answer and not queued for retry.
        assertNull(((BasePresenter<?>) info.presenter).pendingTag);
        assertFalse(shows(create.getWindow().getDecorView(), "Batch code already taken"));
        assertTrue(info.isVisible());
    }

    /**
     * Forces the create call to fail and checks that it is remembered under its tag and resent by
     * `onRetry` once the backend is reachable again.
     */
    @Test
    public void aFailedCreateIsRetriedUnderItsTag() throws Exception {
        CreateBatchActivity create = openCreateBatch();
        co.valmera.app.data.model.base.BatchBaseModel batch = new co.valmera.app.data.model.base.BatchBaseModel();
        batch.setName("Maths 9");
        batch.setBatchCode("MATH9");
        batch.setCreatedDate("2026-12-01T10:00:00.000Z");
        // The URL from `closedUrl` has no listener, so the create request fails to connect instead
        // of reaching the backend.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, closedUrl());
        create.presenter.createBatch(batch, new java.util.ArrayList<>());
        settle(1500);
        // While the failed call is pending, the screen must stay open; it finishes only after the
        // retry succeeds.
        assertEquals("Add_Batch_API", ((BasePresenter<?>) create.presenter).pendingTag);
        assertFalse(create.isFinishing());

        // The property has to be restored before `onRetry`, or the resent call would hit the
        // closed port again.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) create.presenter).onRetry();
        settle(1500);
        assertTrue(call("GET", "v2/batches/create", null).contains("\"batchName\":\"Maths 9\""));
        assertTrue(create.isFinishing());
    }

    /**
     * Creates a batch through the presenter, then opens its details by code to check the name and
     * that seven tabs are built, with Overview first.
     */
    @Test
    public void aCreatedBatchOpensWithItsTabs() throws Exception {
        CreateBatchActivity create = openCreateBatch();
        co.valmera.app.data.model.base.BatchBaseModel batch = new co.valmera.app.data.model.base.BatchBaseModel();
        batch.setName("Geometry Weekend");
        batch.setBatchCode("GEOWKND");
        batch.setCreatedDate("2026-12-01T10:00:00.000Z");
        create.presenter.createBatch(batch, new java.util.ArrayList<>());
        settle(1500);
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "GEOWKND"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        assertEquals("Geometry Weekend", details.tvBatchName.getText().toString());
        assertEquals(7, details.tabLayout.getTabCount());
        assertEquals("Overview", details.tabLayout.getTabAt(0).getText().toString());
    }

    /**
     * Creates a batch from the home screen, opens it from the batches list, fills in course and
     * subject through the edit screen, and then checks that timings open.
     */
    @Test
    public void subjectsPickedInTheEditReachACreatedBatchWhoseTimingsThenOpen() throws Exception {
        signInAs("9000000008", "8080");
        // The home controller is saved because the floating button opens the create screen into
        // `screen`.
        org.robolectric.android.controller.ActivityController<? extends Activity> homeScreen = screen;
        HomeActivity home = (HomeActivity) screen.get();
        // `selectTab` takes a predicate over each tab's title and type; only the type is matched
        // here.
        home.selectTab((title, type) -> "SCREEN_BATCHES".equals(type));
        settle(1500);
        BatchesFragment batches = (BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem());
        co.valmera.app.data.model.base.BatchBaseModel batch = new co.valmera.app.data.model.base.BatchBaseModel();
        batch.setName("Geometry Weekend");
        batch.setBatchCode("GEOWKND");
        batch.setCreatedDate("2026-12-01T10:00:00.000Z");
        home.fab_home.performClick();
        settle(1500);
        ((CreateBatchActivity) screen.get()).presenter.createBatch(batch, new java.util.ArrayList<>());
        settle(1500);
        // The list fragment is given a RESULT_OK result directly, under the code it is handed
        // here, after `screen` is switched back to home; the loop below expects the new batch in
        // the list afterwards.
        screen = homeScreen;
        batches.onActivityResult(1231, Activity.RESULT_OK, null);
        settle(1500);
        // A manual measure and layout with fixed bounds makes the RecyclerView create its child
        // views; without a layout pass `getChildCount` can be zero and the loop would click
        // nothing.
        batches.recyclerView.measure(0, 0);
        batches.recyclerView.layout(0, 0, 1000, 4000);
        // Every row showing the new batch's name has its card clicked; if none matches, the cast
        // to BatchDetailsActivity below fails.
        for (int i = 0; i < batches.recyclerView.getChildCount(); i++)
            if (shows(batches.recyclerView.getChildAt(i), "Geometry Weekend"))
                batches.recyclerView.getChildAt(i).findViewById(R.id.card_view).performClick();
        settle(2000);
        org.robolectric.android.controller.ActivityController<? extends Activity> detailsScreen = screen;
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        // A batch with no subjects shows the "Add Subjects" placeholder, and tapping it opens the
        // edit screen.
        assertEquals("Add Subjects", overview(details).tv_subject.getText().toString());
        overview(details).tv_subject.performClick();
        settle(1000);
        org.robolectric.android.controller.ActivityController<? extends Activity> updateScreen = screen;
        UpdateBatchActivity update = (UpdateBatchActivity) screen.get();
        // Course is picked before subject, and both pickers are expected to list the wanted item
        // first.
        pick(update, update.tv_select_course, UpdateBatchActivity.REQUEST_COURSE, "Class 9", updateScreen);
        pick(update, update.tv_select_subject, UpdateBatchActivity.REQUEST_SUBJECT, "Maths", updateScreen);
        update.btn_done.performClick();
        settle(1500);
        // `receiveResult` matches the UpdateBatchActivity intent the details screen started for a
        // result, so the details screen gets its own request code back.
        screen = detailsScreen;
        shadowOf(details).receiveResult(new Intent(details, UpdateBatchActivity.class), Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Maths", overview(details).tv_subject.getText().toString());
        assertEquals("Class 9", overview(details).tv_class.getText().toString());
        overview(details).ctwib_add_batch_timings.performClick();
        settle(1500);
        assertEquals(BatchTimingActivity.class, screen.get().getClass());
    }

    /**
     * Renames the batch from the overview's edit button, then checks both the saved body and the
     * result code the details screen sets in response.
     */
    @Test
    public void overviewEditRenamesTheBatchAndTheBatchesListReloads() throws Exception {
        BatchDetailsActivity details = openBatch();
        assertEquals(View.VISIBLE, overview(details).ctwib_edit_batch_details.getVisibility());
        overview(details).ctwib_edit_batch_details.performClick();
        settle(1000);
        UpdateBatchActivity update = (UpdateBatchActivity) screen.get();
        update.et_batch_name.setText("Maths Class 10 A");
        update.btn_done.performClick();
        settle(1500);
        assertTrue(call("GET", "v2/batches/MATH10/edit", null).contains("\"batchName\":\"Maths Class 10 A\""));
        assertTrue(update.isFinishing());
        shadowOf(details).receiveResult(new Intent(details, UpdateBatchActivity.class), Activity.RESULT_OK, null);
        // Delivering the edit result makes the details screen set its own result code to 12322 for
        // whoever opened it.
        assertEquals(12322, shadowOf(details).getResultCode());
    }

    /**
     * Picking only a course and saving must clear the existing subjects, so the overview falls
     * back to the "Add Subjects" placeholder.
     */
    @Test
    public void aCoursePickedWithoutASubjectSavesNoneOfTheOldSubjects() throws Exception {
        BatchDetailsActivity details = openBatch();
        org.robolectric.android.controller.ActivityController<? extends Activity> detailsScreen = screen;
        overview(details).ctwib_edit_batch_details.performClick();
        settle(1000);
        UpdateBatchActivity update = (UpdateBatchActivity) screen.get();
        // `screen` is read before `pick` clicks, so at this point it is still the edit screen's
        // controller.
        pick(update, update.tv_select_course, UpdateBatchActivity.REQUEST_COURSE, "Class 9", screen);
        update.btn_done.performClick();
        settle(1500);
        screen = detailsScreen;
        shadowOf(details).receiveResult(new Intent(details, UpdateBatchActivity.class), Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Add Subjects", overview(details).tv_subject.getText().toString());
    }

    /**
     * Edits the tutor's own first batch, picking the second course, and checks the subject ids
     * sent and the overview's refreshed class and subject.
     */
    @Test
    public void theTutorsOwnBatchTakesTheCourseAndSubjectPickedInTheEdit() throws Exception {
        signInAs("9000000001", "1234");
        HomeActivity home = (HomeActivity) screen.get();
        home.selectTab((title, type) -> "SCREEN_BATCHES".equals(type));
        settle(1500);
        ((BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem())).recyclerView
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        org.robolectric.android.controller.ActivityController<? extends Activity> detailsScreen = screen;
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        overview(details).ctwib_edit_batch_details.performClick();
        settle(1000);
        org.robolectric.android.controller.ActivityController<? extends Activity> updateScreen = screen;
        UpdateBatchActivity update = (UpdateBatchActivity) screen.get();
        // The course is picked by hand because `pick` always takes row 0, and the wanted course is
        // in row 1 here.
        update.tv_select_course.performClick();
        settle(1500);
        SelectActivity courses = (SelectActivity) screen.get();
        assertEquals("Class 10", ((TextView) courses.rv_list.getChildAt(1)).getText().toString());
        courses.rv_list.getChildAt(1).performClick();
        update.onActivityResult(UpdateBatchActivity.REQUEST_COURSE, shadowOf(courses).getResultCode(), shadowOf(courses).getResultIntent());
        screen = updateScreen;
        settle(500);
        pick(update, update.tv_select_subject, UpdateBatchActivity.REQUEST_SUBJECT, "Maths", updateScreen);
        update.btn_done.performClick();
        settle(1500);
        // With the second course chosen, the subject picked is expected to be sent as id 43.
        assertTrue(call("GET", "v2/batches/MATH10/edit", null).contains("\"subjectIds\":[43]"));
        screen = detailsScreen;
        shadowOf(details).receiveResult(new Intent(details, UpdateBatchActivity.class), Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Class 10", overview(details).tv_class.getText().toString());
        assertEquals("Maths", overview(details).tv_subject.getText().toString());
    }

    /**
     * Turns one permission off successfully, then fails a second toggle against a closed port and
     * checks that both the model and the switch revert.
     */
    @Test
    public void settingsSwitchAPermissionOffAndBackOnAFailure() throws Exception {
        BatchSettingsActivity settings = openSettings();
        // Row 1 of the permissions list holds the switch that the backend saves as
        // `studentManagementPermission`; it starts switched on.
        Switch students = settings.rv_batch_permissions.getChildAt(1).findViewById(R.id.switch_batch_tab);
        assertTrue(students.isChecked());
        students.setChecked(false);
        settle(1500);
        assertTrue(call("GET", "batches/MATH10/settings", null).contains("\"studentManagementPermission\":0"));

        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, closedUrl());
        Switch homework = settings.rv_batch_permissions.getChildAt(6).findViewById(R.id.switch_batch_tab);
        homework.setChecked(false);
        settle(1500);
        // After the failed save, entry 6 in the activity's `settings` list keeps its value of 1.
        assertEquals(1, settings.settings.get(6).getValue());
        // The switch is looked up again from the row so that the check sees the view as it was
        // rebound after the failure.
        assertTrue(((Switch) settings.rv_batch_permissions.getChildAt(6).findViewById(R.id.switch_batch_tab)).isChecked());
    }

    /**
     * Archives from settings after the confirmation dialog, then reopens settings to check that
     * the unarchive option is offered again.
     */
    @Test
    public void settingsArchiveTheBatchAfterConfirmingAndReopenOfferingUnarchive() throws Exception {
        BatchDetailsActivity details = openBatch();
        overview(details).layout_faculties.performClick();
        settle(1500);
        BatchSettingsActivity settings = (BatchSettingsActivity) screen.get();
        settings.ll_archive_batch.performClick();
        settle(1500);
        // The archive click only opens a confirmation dialog; nothing is sent until `tv_done` is
        // pressed.
        clickInDialog(R.id.tv_done);
        settle(1500);
        assertEquals("Batch Archived !\nYou can access this batch from side drawer!", ShadowToast.getTextOfLatestToast());
        assertTrue(call("GET", "v2/batches/archive", null).contains("\"isArchive\":1,\"isForcefully\":1"));
        assertEquals(View.VISIBLE, settings.ll_unarchive_batch.getVisibility());
        // Opening settings again from the overview replaces `screen`, so the new settings screen
        // is read from `screen`, not the earlier variable.
        overview(details).layout_faculties.performClick();
        settle(1500);
        assertEquals(View.VISIBLE, ((BatchSettingsActivity) screen.get()).ll_unarchive_batch.getVisibility());
    }

    /**
     * Removing the only co-owner must empty the adapter straight away, without reloading the
     * screen.
     */
    @Test
    public void settingsRemoveAFacultyWhoLeavesTheListAtOnce() throws Exception {
        BatchSettingsActivity settings = openSettings();
        assertEquals(1, settings.rv_co_owners.getAdapter().getItemCount());
        settings.rv_co_owners.getChildAt(0).performClick();
        clickInDialog(R.id.tv_done);
        settle(1500);
        assertEquals("Co-owner removed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, settings.rv_co_owners.getAdapter().getItemCount());
    }

    /**
     * Reorders tabs by calling the adapter's move callback directly instead of simulating a drag,
     * then saves and checks the stored order.
     */
    @Test
    public void tabsSettingsMoveATabUpAndSave() throws Exception {
        BatchSettingsActivity settings = openSettings();
        settings.ll_reorder_tabs.performClick();
        settle(1500);
        BatchTabsSettingsActivity tabs = (BatchTabsSettingsActivity) screen.get();
        RecyclerView list = tabs.rv_tabs_order;
        // Moves the holder at position 3 to position 2, which must put "Students" before
        // "Announcements" in the saved list.
        tabs.adapter.onItemMove(list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(2));
        tabs.btn_done.performClick();
        settle(1500);
        String saved = call("GET", "v2/batch/tabs/MATH10", null);
        assertTrue(saved, saved.indexOf("\"Students\"") < saved.indexOf("\"Announcements\""));
        assertTrue(tabs.isFinishing());
    }

    /**
     * Adds a faculty from the overview, then feeds the overview a RESULT_OK result under code 435
     * and checks that the faculty line now ends with the new name.
     */
    @Test
    public void overviewAddsACoOwner() throws Exception {
        BatchDetailsActivity details = openBatch();
        CownerDetailsActivity add = addDevTutor(details);
        assertTrue(call("GET", "batches/MATH10/coowners", null).contains("\"name\":\"Dev Tutor\",\"mobile\":\"9000000007\""));
        assertTrue(add.isFinishing());
        overview(details).onActivityResult(435, Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Faculty: Tara Tutor, Uma Tutor, Dev Tutor", details.tvFaculties.getText().toString());
    }

    /**
     * Same add flow on the signed-in owner's first batch, where the faculty line starts with the
     * owner.
     */
    @Test
    public void theOwnerAddsAFacultyToHisOwnBatch() throws Exception {
        signInAs("9000000008", "8080");
        HomeActivity home = (HomeActivity) screen.get();
        home.selectTab((title, type) -> "SCREEN_BATCHES".equals(type));
        settle(1500);
        BatchesFragment batches = (BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem());
        batches.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        addDevTutor(details);
        overview(details).onActivityResult(435, Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Faculty: Pia Premium, Dev Tutor", details.tvFaculties.getText().toString());
    }

    /**
     * Opens the second faculty's detail from the overview and removes them, checking the DELETE
     * request the backend recorded and the updated overview.
     */
    @Test
    public void overviewOpensAFacultyWhoIsRemoved() throws Exception {
        overview(openBatch()).iv_faculty_2.performClick();
        settle(1000);
        CownerDetailsActivity remove = (CownerDetailsActivity) screen.get();
        assertEquals("Uma Tutor", remove.tv_name.getText().toString());
        remove.tv_remove.performClick();
        settle(1500);
        // `backend.received` returns the requests recorded for a path, each as JSON with its
        // method and body.
        assertEquals("DELETE", backend.received("v2/batches/coowner/201").get(0).get("method").getAsString());
        assertTrue(backend.received("v2/batches/coowner/201").get(0).get("body").toString().contains("16"));
        assertTrue(remove.isFinishing());
        assertFalse(call("GET", "v2/batches/MATH10/overview", null).contains("Uma Tutor"));
    }

    /**
     * A tutor whose premium has lapsed stays on home after tapping add, and the batches fragment
     * shows the upgrade fragment as a child under its TAG.
     */
    @Test
    public void aLapsedPremiumTutorAddingABatchIsOfferedTheUpgrade() throws Exception {
        signInAs("9000000012", "1212");
        HomeActivity home = (HomeActivity) screen.get();
        home.selectTab((title, type) -> "SCREEN_BATCHES".equals(type));
        settle(1500);
        home.fab_home.performClick();
        settle(500);
        assertEquals(HomeActivity.class, screen.get().getClass());
        BatchesFragment batches = (BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem());
        assertTrue(batches.getChildFragmentManager().findFragmentByTag(UpgradeProTutorFragment.TAG) instanceof UpgradeProTutorFragment);
    }

    /**
     * Signs in as the tutor used for creating and opens the create screen; this fails if the add
     * button is not visible on the batches tab.
     */
    private CreateBatchActivity openCreateBatch() throws Exception {
        signInAs("9000000008", "8080");
        HomeActivity home = (HomeActivity) screen.get();
        home.selectTab((title, type) -> "SCREEN_BATCHES".equals(type));
        settle(1500);
        assertEquals(View.VISIBLE, home.fab_home.getVisibility());
        home.fab_home.performClick();
        settle(1500);
        return (CreateBatchActivity) screen.get();
    }

    /**
     * Tapping the overview's faculties row opens the batch settings screen, which becomes
     * `screen`.
     */
    private BatchSettingsActivity openSettings() throws Exception {
        overview(openBatch()).layout_faculties.performClick();
        settle(1500);
        return (BatchSettingsActivity) screen.get();
    }

    /**
     * The cast holds only while the overview tab is the fragment shown in the details container.
     */
    private static OverviewFragment overview(BatchDetailsActivity details) {
        return (OverviewFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the edit screen's picker from its field, picks the item and hands the pick back to the edit screen. */
    private void pick(UpdateBatchActivity update, TextView field, int requestCode, String item,
                      org.robolectric.android.controller.ActivityController<? extends Activity> updateScreen) throws Exception {
        // The picker replaces `screen`, which is why the caller must pass the edit screen's
        // controller to switch back to.
        field.performClick();
        settle(1500);
        SelectActivity select = (SelectActivity) screen.get();
        assertEquals(item, ((TextView) select.rv_list.getChildAt(0)).getText().toString());
        select.rv_list.getChildAt(0).performClick();
        // The picker's result is delivered to the edit screen by hand, then `screen` is pointed
        // back at it before the field text is checked.
        update.onActivityResult(requestCode, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        screen = updateScreen;
        settle(500);
        assertEquals(item, field.getText().toString());
    }

    /**
     * Gives a fragment the result of a finished picker screen and makes `to` the current screen
     * again.
     */
    private void returnResult(Activity from, org.robolectric.android.controller.ActivityController<? extends Activity> to,
                              BatchInfoFragment fragment, int requestCode) throws Exception {
        fragment.onActivityResult(requestCode, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        screen = to;
        settle(500);
    }

    /** Adds "Dev Tutor" (9000000007) as a faculty of the batch from its overview's Add Faculty. */
    private CownerDetailsActivity addDevTutor(BatchDetailsActivity details) throws Exception {
        overview(details).tv_add_faculty.performClick();
        // No settle is needed before this, because `clickInDialog` idles the main looper first so
        // the dialog is showing.
        clickInDialog(R.id.tv_option_1);
        settle(1000);
        CownerDetailsActivity add = (CownerDetailsActivity) screen.get();
        add.et_name.setText("Dev Tutor");
        add.et_mobile.setText("9000000007");
        add.button_add.performClick();
        settle(1500);
        return add;
    }

    /**
     * Signs in as the tutor who owns the fixture batch MATH10 and opens its details by code.
     */
    private BatchDetailsActivity openBatch() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        return (BatchDetailsActivity) screen.get();
    }

    /**
     * Binds a free port and closes it when the block ends, so the returned URL points at a port
     * with no listener.
     */
    private static String closedUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Idles before the click so the dialog is shown, and after it so the click's posted work runs;
     * it throws if no dialog is showing or the id is not in it.
     */
    private void clickInDialog(int id) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Sends a request straight to the test backend with a fixed tutor token; a null `json` sends
     * no body, as GET requires, and the response is closed after its body is read.
     */
    private String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token");
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
