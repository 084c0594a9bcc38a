/*
 * Tests the tutor's enquiry screens: the filtered and searchable list, adding and assigning leads,
 * follow-ups, edits and history, converting an enquiry into a batch student, scheduled events, and
 * retry after a failed load. Screens are opened from DeeplinkModel links through
 * DeeplinkNavigator.buildIntent. screen always points at the front activity, and returnTo points
 * it back at the caller after handing over the callee's result. The private get helper reads
 * server state straight from the test backend over HTTP, so a test can check what was stored and
 * not only what the UI shows.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DeeplinkNavigator;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;
import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.enterdetails.EnquiryDetailsFragment;
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnquiriesTest extends ScreenTest {

    /**
     * JUnit makes a new instance for every test, so this starts false each time; openList uses it
     * to avoid signing in a second time in a test that already signed in.
     */
    private boolean signedIn;

    @Test
    public void listShowsTheEnquiriesFilteredByStatusAndSearch() throws Exception {
        // The seeded tutor has four enquiries, and each row shows the name with the mobile number
        // in brackets.
        EnquiriesActivity list = openList();
        assertEquals(4, list.ll_enquiry.getChildCount());
        assertEquals("Asha Rao (9876500001)", ((TextView) list.ll_enquiry.getChildAt(0)).getText().toString());

        // Keeps the list controller, because screen moves to the filter screen and returnTo must
        // later hand its result back here.
        ActivityController<? extends Activity> caller = screen;
        list.iv_filter.performClick();
        settle(1500);
        EnquiryFilterActivity filter = (EnquiryFilterActivity) screen.get();
        // The filter screen shows three statuses, centres in ll_filter and assigned caretakers in
        // rv_assigned_to.
        assertEquals(3, filter.rv_statuses.getChildCount());
        assertEquals("North Centre", ((CheckBox) filter.ll_filter.getChildAt(0)).getText().toString());
        assertEquals("Cara Counsellor", ((CheckBox) filter.rv_assigned_to.getChildAt(0)).getText().toString());
        ((CheckBox) filter.rv_statuses.getChildAt(0)).setChecked(true);
        ((CheckBox) filter.rv_statuses.getChildAt(1)).setChecked(true);
        // Ticking the first two statuses and applying leaves 2 of the 4 enquiries, once returnTo
        // has delivered the filter result to the list.
        filter.tv_apply.performClick();
        returnTo(caller);
        assertEquals(2, list.ll_enquiry.getChildCount());

        list.et_search.setText("Bala");
        // The search is started with the keyboard's search action; "Bala" narrows the two filtered
        // enquiries down to one.
        list.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        assertEquals(1, list.ll_enquiry.getChildCount());
        assertEquals("Bala Iyer (9876500002)", ((TextView) list.ll_enquiry.getChildAt(0)).getText().toString());

        // The two caretakers are listed on the same screen as the enquiries.
        assertEquals(2, list.rv_caretakers.getChildCount());
        assertEquals("Kiran Caretaker", ((TextView) list.rv_caretakers.getChildAt(0)).getText().toString());
        // Tapping a caretaker sets the list's tutorId to that caretaker's id, 12, and nothing is
        // assigned to them yet, so the list empties.
        list.rv_caretakers.getChildAt(0).performClick();
        settle(1500);
        assertEquals(12, list.tutorId);
        assertEquals(0, list.ll_enquiry.getChildCount());
    }

    @Test
    public void tutorAddsAnEnquiryAndAssignsTheLeadsToACaretaker() throws Exception {
        signIn();
        // buildIntent turns the CREATE_ENQUIRY link into the intent for the add screen.
        open(DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link("CREATE_ENQUIRY"), 3));
        AddEnquiryActivity add = (AddEnquiryActivity) screen.get();
        add.et_name.setText("Esha Pillai");
        add.et_mobile.setText("9876500005");
        add.et_subject.setText("Maths");
        add.tv_done.performClick();
        settle(1500);
        assertEquals("Enquiry Added successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        EnquiriesActivity list = openList();
        // The new enquiry follows the four seeded ones, so it sits at index 4.
        assertEquals("Esha Pillai (9876500005)", ((TextView) list.ll_enquiry.getChildAt(4)).getText().toString());
        ActivityController<? extends Activity> caller = screen;
        // screen moves on to AssignLeadActivity, while caller keeps the list for returnTo.
        list.ll_assign_to.performClick();
        settle(1500);
        AssignLeadActivity assign = (AssignLeadActivity) screen.get();
        assertEquals(2, assign.rv_caretakers.getChildCount());
        ((CheckBox) assign.rv_caretakers.getChildAt(0)).setChecked(true);
        assign.tv_done.performClick();
        settle(1500);
        assertEquals("Enquiries Assigned Successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(assign.isFinishing());
        // Reads the backend directly: all five listed enquiries, including the new one with id
        // 9001, were sent for assignment to caretaker 12.
        assertTrue(get("v2/enquiries/caretaker/multiple").contains("\"enquiryIds\":[1,2,3,4,9001],\"tutorIds\":[12]"));
        returnTo(caller);
        list.rv_caretakers.getChildAt(0).performClick();
        settle(1500);
        // After the assignment, the first caretaker owns all five enquiries and the second owns
        // none.
        assertEquals(5, list.ll_enquiry.getChildCount());
        list.rv_caretakers.getChildAt(1).performClick();
        settle(1500);
        assertEquals(0, list.ll_enquiry.getChildCount());
    }

    @Test
    public void enquiryIsFollowedUpEditedAndItsHistoryListed() throws Exception {
        EnquiryDetailsActivity details = openFirstEnquiry();
        assertEquals("Asha Rao", details.tv_name.getText().toString());
        assertEquals(1, details.rv_activities.getChildCount());

        // Spinner position 2 is saved as status 3 on enquiry 1, and the toast names it Closed.
        details.spinner_enquiry_status.setSelection(2);
        settle(1500);
        assertEquals("Status: Closed", ShadowToast.getTextOfLatestToast());
        assertTrue(get("enquiries/1").contains("\"status\":3"));

        details.spinner_followup_type.setSelection(2);
        details.tv_followup_status_update.performClick();
        settle(1500);
        assertEquals("Follow-up added", ShadowToast.getTextOfLatestToast());
        // The follow-up adds a second row to the activity list.
        assertEquals(2, details.rv_activities.getChildCount());

        ActivityController<? extends Activity> caller = screen;
        details.tv_edit.performClick();
        settle(1000);
        EditEnquiryActivity edit = (EditEnquiryActivity) screen.get();
        assertEquals("Asha Rao", edit.et_name.getText().toString());
        edit.et_name.setText("Asha R. Rao");
        edit.tv_done.performClick();
        settle(1500);
        assertEquals("Enquiry Edited successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(get("enquiries/1").contains("\"name\":\"Asha R. Rao\""));
        // The editor's result has to reach the details screen before the details screen shows the
        // new name.
        returnTo(caller);
        assertEquals("Asha R. Rao", details.tv_name.getText().toString());

        details.tv_enquiry_history.performClick();
        settle(1500);
        EnquiryHistoryActivity history = (EnquiryHistoryActivity) screen.get();
        // Joins the history rows with newlines so their order and content can be checked as a
        // single string.
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < history.rv_enquiry_history.getChildCount(); i++)
            entries.append(((TextView) history.rv_enquiry_history.getChildAt(i)).getText()).append('\n');
        // Only the first two entries have a fixed order; the three written by this test are only
        // checked for presence, and the whole list is the failure message.
        assertTrue(entries.toString().startsWith("Enquiry created (2026-12-01T09:00:00)\nFollow-up call scheduled ("));
        for (String added : new String[]{"\nStatus changed (", "\nFollow-up scheduled (", "\nEnquiry edited ("})
            assertTrue(entries.toString(), entries.toString().contains(added));
    }

    @Test
    public void enquiryIsConvertedOnlyWithATenDigitNumberThenDeleted() throws Exception {
        signIn();
        DeeplinkModel link = link("SCREEN_ENQUIRY");
        // With paramOne set to enquiry 1, the SCREEN_ENQUIRY link opens that enquiry's details
        // rather than the list.
        link.setParamOne("1");
        open(DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link, 3));
        settle(1500);
        EnquiryDetailsActivity details = (EnquiryDetailsActivity) screen.get();
        assertEquals("Asha Rao", details.tv_name.getText().toString());
        // Loads the two batches this enquiry can be converted into.
        details.tv_enquiry_batchdata.performClick();
        settle(1500);
        assertEquals(2, details.ll_batches.getChildCount());
        assertEquals("Maths Class 10", ((TextView) details.ll_batches.getChildAt(0)).getText().toString());

        // A five-digit mobile fails the ten-digit rule, so tapping a batch marks the field with an
        // error.
        details.et_mobile.setText("98765");
        details.ll_batches.getChildAt(0).performClick();
        settle(1000);
        assertNotNull(details.et_mobile.getError());
        // get returns the error body for a 4xx status, so "Not found" shows that no student was
        // created.
        assertTrue(get("v2/enquiries/students").contains("Not found"));

        details.et_mobile.setText("9876500001");
        details.ll_batches.getChildAt(0).performClick();
        settle(1500);
        assertEquals("Student added to the batch", ShadowToast.getTextOfLatestToast());
        // A successful conversion moves the status spinner to position 1 and sets RESULT_OK for
        // the caller.
        assertEquals(1, details.spinner_enquiry_status.getSelectedItemPosition());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        String student = get("v2/enquiries/students");
        assertTrue(student.contains("\"enquiryId\":1,\"batchCodeColl\":[\"MATH10\"],\"name\":\"Asha Rao\""));
        // Checks the batch side too: after the conversion, MATH10 has five students and Asha Rao
        // is last.
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class).putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(1500);
        ((BatchDetailsActivity) screen.get()).openTab(BatchDetailsActivity.TAB_STUDENTS, false);
        settle(1500);
        RecyclerView students = ((StudentsFragment) ((BatchDetailsActivity) screen.get()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).rv_students;
        // Gives the RecyclerView a size so it lays out and binds its rows; without a layout,
        // findViewHolderForAdapterPosition can return null.
        students.layout(0, 0, 1080, 1920);
        assertEquals(5, students.getAdapter().getItemCount());
        assertEquals("Asha Rao", ((TextView) students.findViewHolderForAdapterPosition(4).itemView).getText().toString());

        // Reopening the same link shows the converted status was stored before the enquiry is
        // deleted.
        open(DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link, 3));
        settle(1500);
        details = (EnquiryDetailsActivity) screen.get();
        assertEquals(1, details.spinner_enquiry_status.getSelectedItemPosition());
        details.tv_delete.performClick();
        settle(1500);
        assertEquals("Enquiry Deleted successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void followUpEventIsScheduledForTheChosenBatch() throws Exception {
        EnquiryDetailsActivity details = openFirstEnquiry();
        details.tv_select_followup_date.performClick();
        settle(1500);
        // The follow-up date tap shows EnquiryDetailsFragment in the details screen's container,
        // with the event named after the enquiry and two batches to choose from.
        EnquiryDetailsFragment event = (EnquiryDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Follow-up: Asha Rao", event.et_event_name.getText().toString());
        assertEquals(2, event.ll_events.getChildCount());

        // Tapping done with no batch ticked gets a toast asking for a batch.
        event.tv_done.performClick();
        settle(500);
        assertEquals("Select a batch for the event", ShadowToast.getTextOfLatestToast());
        ((CheckBox) event.ll_events.getChildAt(0)).setChecked(true);
        event.tv_done.performClick();
        settle(1500);
        assertEquals("Follow-up event scheduled", ShadowToast.getTextOfLatestToast());
        // The event is posted with sendSMS 0 and the code of the single ticked batch.
        assertTrue(get("tutors/events").contains("\"name\":\"Follow-up: Asha Rao\",\"sendSMS\":0,\"batchCode\":[\"MATH10\"]"));
        // Scheduling removes the fragment, while the details screen itself stays open.
        assertNull(details.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertFalse(details.isFinishing());
    }

    @Test
    public void tutorIdIsTheStoredTutorIdForATutorOnly() throws Exception {
        EnquiriesActivity list = openList();
        BasePresenter<?> presenter = (BasePresenter<?>) list.presenter;
        // For the signed-in tutor, getTutorId returns the stored id 11; once the current user type
        // is set to 1, it returns -1.
        assertEquals(11, list.presenter.getTutorId());
        presenter.getDataManager().setCurrentUserType(1);
        assertEquals(-1, list.presenter.getTutorId());
    }

    @Test
    public void failedListLoadIsKeptUnderItsTagAndRetried() throws Exception {
        signIn();
        // Closing the backend makes the screen's loads fail as it opens.
        backend.close();
        open(DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link("SCREEN_ENQUIRY"), 3));
        settle(1500);
        EnquiriesActivity list = (EnquiriesActivity) screen.get();
        // the list and the caretakers load at once and either may fail last: a search asks the list again on its own
        list.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        BasePresenter<?> presenter = (BasePresenter<?>) list.presenter;
        assertEquals(0, list.ll_enquiry.getChildCount());
        // The failed call is kept under its tag, with a bundle holding tutor id 11 so that it can
        // be made again.
        assertEquals("Get_Enquiries_API", presenter.pendingTag);
        assertEquals(11, presenter.pendingBundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));

        // After the backend restarts from the seed file, onRetry makes the kept call again;
        // success clears pendingTag and shows the four enquiries.
        startBackend(Paths.get("stubs/backend/seed.json"));
        presenter.onRetry();
        settle(1500);
        assertNull(presenter.pendingTag);
        assertEquals(4, list.ll_enquiry.getChildCount());
    }

    private EnquiriesActivity openList() throws Exception {
        if (!signedIn)
            signIn();
        open(DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link("SCREEN_ENQUIRY"), 3));
        settle(1500);
        return (EnquiriesActivity) screen.get();
    }

    private EnquiryDetailsActivity openFirstEnquiry() throws Exception {
        EnquiriesActivity list = openList();
        // The first row is the seeded enquiry for Asha Rao.
        list.ll_enquiry.getChildAt(0).performClick();
        settle(1500);
        return (EnquiryDetailsActivity) screen.get();
    }

    private DeeplinkModel link(String screenKey) {
        // Only the screen key is set here; callers add params such as paramOne when they need
        // them.
        DeeplinkModel model = new DeeplinkModel();
        model.setScreen(screenKey);
        return model;
    }

    // Hands the finished screen's result to the screen that started it, as Android does.
    private void returnTo(ActivityController<? extends Activity> caller) throws Exception {
        Activity callee = screen.get();
        // The callee must already be finishing before its result is handed to the caller.
        assertTrue(callee.isFinishing());
        shadowOf(caller.get()).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // screen is pointed back at the caller, so later settle calls and lookups treat it as the
        // front screen.
        screen = caller;
        settle(1500);
        // The caller must still be open after it receives the result.
        assertFalse(caller.get().isFinishing());
    }

    private String get(String path) throws Exception {
        // Asks the test backend directly, with the tutor token header, for state that the UI does
        // not show.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", "tutor-token");
        // For a status of 400 or more, getInputStream would throw, so the error stream is read and
        // its body is returned instead.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
        signedIn = true;
    }
}
