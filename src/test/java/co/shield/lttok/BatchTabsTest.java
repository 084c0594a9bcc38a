/*
 * Robolectric tests of a batch's tabs and of adding people to it: the students list, join
 * requests, archiving from the overview, and adding students or faculty from contacts or by hand.
 * Tests open the MATH10 batch as its tutor, move between screens through the shared `screen`
 * controller, and check both row text and what the test backend recorded. Lists are read by
 * treating each RecyclerView child as a TextView, so a row's name and status come back as one
 * string. Contact tests register the PhoneContacts provider and grant READ_CONTACTS before the
 * contacts screen opens.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClients;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.batchdetails.students.RequestedStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Inherits sign-in, screen handling, settling and the test backend from ScreenTest.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchTabsTest extends ScreenTest {

    @Test
    public void studentsTabListsTheBatchsStudents() throws Exception {
        // Inactive students keep their place in the list and carry an "(inactive)" suffix.
        StudentsFragment students = openStudentsTab();
        assertEquals("Sam Student, Ria Student, Vik Student (inactive), Neha Student", rows(students.rv_students));
    }

    /**
     * Accepts the single join request, deactivates one student, then removes an inactive one,
     * checking the backend and the final list order.
     */
    @Test
    public void tutorAcceptsARequestDeactivatesAStudentAndRemovesOne() throws Exception {
        BatchDetailsActivity details = openBatch();
        ((OverviewFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).tv_join_requests.performClick();
        settle(1500);
        StudentsFragment requests = (StudentsFragment) ((RequestedStudentsActivity) screen.get()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertTrue(requests.isRequested);
        assertEquals("Arjun Student", rows(requests.rv_students));
        // Clicking a request row opens a dialog; its first option accepts the request and empties
        // the requests list.
        clickRow(requests.rv_students, "Arjun Student");
        clickInDialog(R.id.tv_option_1);
        settle(1500);
        assertEquals("Accepted student join request", ShadowToast.getTextOfLatestToast());
        assertTrue(call("GET", "batches/MATH10/requests", null).contains("\"studentId\":26"));
        assertEquals("", rows(requests.rv_students));

        details.openTab(BatchDetailsActivity.TAB_STUDENTS, false);
        settle(1500);
        StudentsFragment students = (StudentsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // For an active student, option 1 followed by the confirm button sends a status change
        // with `isActive` 0.
        clickRow(students.rv_students, "Sam Student");
        clickInDialog(R.id.tv_option_1);
        clickInDialog(R.id.tv_done);
        settle(1500);
        String status = call("GET", "v2/batches/student/changeStatus", null);
        assertTrue(status.contains("\"studentId\":21") && status.contains("\"isActive\":0"));

        // Seeds a record for student 24 so the removal below has something to delete; after
        // removal a GET on the same path answers "Not found".
        call("POST", "students/batches/MATH10/24", "{}");
        clickRow(students.rv_students, "Vik Student (inactive)");
        clickInDialog(R.id.tv_option_2);
        clickInDialog(R.id.tv_done);
        settle(1500);
        assertTrue(call("GET", "students/batches/MATH10/24", null).contains("Not found"));
        // The deactivated student now shows as inactive, the removed one is gone, and the accepted
        // request has been added at the end.
        assertEquals("Sam Student (inactive), Ria Student, Neha Student, Arjun Student", rows(students.rv_students));
    }

    /**
     * A refresh against a closed port leaves the list empty and shows the offline message, and
     * `onRetry` reloads all four rows once the URL is restored.
     */
    @Test
    public void failedStudentListIsRetriedUnderItsTag() throws Exception {
        StudentsFragment students = openStudentsTab();
        pointAtClosedPort();
        students.refreshStudents();
        settle(1500);
        assertEquals("", rows(students.rv_students));
        assertTrue(shows(screen.get().getWindow().getDecorView(), "No internet connection!"));

        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) students.presenter).onRetry();
        settle(1500);
        assertEquals("Sam Student, Ria Student, Vik Student (inactive), Neha Student", rows(students.rv_students));
    }

    @Test
    public void overviewArchivesAndUnarchivesTheBatch() throws Exception {
        // Marks the batch archived on the backend before opening it, so the overview button offers
        // "Unarchive Batch".
        call("PATCH", "v2/batches/MATH10/overview", "{\"isArchive\":1}");
        BatchDetailsActivity details = openBatch();
        OverviewFragment overview = (OverviewFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Unarchive Batch", overview.b_done.getText().toString());
        overview.b_done.performClick();
        clickInDialog(R.id.tv_done);
        settle(1500);
        assertTrue(shows(details.getWindow().getDecorView(), "Batch unarchived successfully!"));
        assertTrue(call("GET", "v2/batches/archive", null).contains("\"isArchive\":0"));

        // Archiving again by calling the presenter directly shows the archive message and records
        // `isArchive` 1.
        overview.presenter.archiveBatch("MATH10", 1, 0);
        settle(1500);
        assertTrue(shows(details.getWindow().getDecorView(), "Batch Archived !\nYou can access this batch from side drawer!"));
        assertTrue(call("GET", "v2/batches/archive", null).contains("\"isArchive\":1"));
    }

    /**
     * All three contacts are checked, yet only the two with full numbers are posted, in one
     * request, each with 91 added in front.
     */
    @Test
    public void pickedContactsArePostedTogetherWithoutShortNumbers() throws Exception {
        AddStudentFromContactsActivity contacts = openContacts();
        for (int i = 0; i < contacts.rv_contacts.getChildCount(); i++)
            ((CheckBox) contacts.rv_contacts.getChildAt(i)).setChecked(true);
        contacts.button_add.performClick();
        settle(1500);
        String posted = call("GET", "batches/MATH10/students", null);
        assertTrue(posted.contains("{\"name\":\"Asha Rao\",\"mobile\":\"919812345670\"},{\"name\":\"Dev Nair\",\"mobile\":\"919812345671\"}]"));
        assertFalse(posted.contains("Short"));
        assertTrue(contacts.isFinishing());
    }

    /**
     * Seeding `duplicateStudents` makes the backend report the first contact as a duplicate, so
     * the toast counts it, the row is marked "not added" and the screen stays open.
     */
    @Test
    public void duplicateContactsAreReportedAndMarked() throws Exception {
        call("POST", "batches/MATH10/students", "{\"duplicateStudents\":[{\"name\":\"Asha Rao\",\"mobile\":\"919812345670\"}]}");
        AddStudentFromContactsActivity contacts = openContacts();
        ((CheckBox) contacts.rv_contacts.getChildAt(0)).setChecked(true);
        contacts.button_add.performClick();
        settle(1500);
        assertEquals("1 contacts could not be added !!", ShadowToast.getTextOfLatestToast());
        assertFalse(contacts.isFinishing());
        assertEquals("Asha Rao (98123 45670): not added", ((TextView) contacts.rv_contacts.getChildAt(0)).getText().toString());
    }

    /**
     * After the add-student tap, option 2 is found on the current screen instead of through
     * `clickInDialog`, and it opens the manual form.
     */
    @Test
    public void overviewAddsAStudentManually() throws Exception {
        OverviewFragment overview = (OverviewFragment) openBatch().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        overview.tv_add_student.performClick();
        settle(1000);
        screen.get().findViewById(R.id.tv_option_2).performClick();
        settle(1000);
        AddContactManuallyActivity manual = (AddContactManuallyActivity) screen.get();
        manual.et_student_name.setText("Kiran Das");
        manual.et_student_mobile.setText("9812345679");
        manual.button_add.performClick();
        settle(1500);
        assertTrue(call("GET", "batches/MATH10/students", null).contains("{\"name\":\"Kiran Das\",\"mobile\":\"919812345679\"}"));
        assertTrue(manual.isFinishing());
    }

    /**
     * Posts the contact that `openFacultyContacts` checked to the co-owners path instead of the
     * students path.
     */
    @Test
    public void overviewAddsFacultyFromContacts() throws Exception {
        AddStudentFromContactsActivity contacts = openFacultyContacts();
        contacts.button_add.performClick();
        settle(1500);
        assertTrue(call("GET", "v2/batches/coowners/MATH10", null).contains("{\"name\":\"Dev Nair\",\"mobile\":\"919812345671\"}"));
    }

    /**
     * The retried call must still go to the co-owners path, which shows the retry kept the faculty
     * mode.
     */
    @Test
    public void failedFacultyAddIsRetriedAsFaculty() throws Exception {
        AddStudentFromContactsActivity contacts = openFacultyContacts();
        pointAtClosedPort();
        contacts.button_add.performClick();
        settle(1500);

        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) contacts.presenter).onRetry();
        settle(1500);
        assertTrue(call("GET", "v2/batches/coowners/MATH10", null).contains("{\"name\":\"Dev Nair\",\"mobile\":\"919812345671\"}"));
    }

    private AddStudentFromContactsActivity openFacultyContacts() throws Exception {
        // The provider and permission must be in place before the contacts screen opens, because
        // that is when it reads contacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        OverviewFragment overview = (OverviewFragment) openBatch().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        overview.tv_add_faculty.performClick();
        // In the add-faculty dialog, option 2 opens the contacts screen with `addFaculty` set; row
        // 1 is then checked.
        clickInDialog(R.id.tv_option_2);
        settle(1000);
        AddStudentFromContactsActivity contacts = (AddStudentFromContactsActivity) screen.get();
        assertTrue(contacts.addFaculty);
        ((CheckBox) contacts.rv_contacts.getChildAt(1)).setChecked(true);
        return contacts;
    }

    private AddStudentFromContactsActivity openContacts() throws Exception {
        signIn();
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Opens the contacts screen directly with the batch code as a plain string extra; three
        // contact rows are expected.
        open(new Intent(RuntimeEnvironment.getApplication(), AddStudentFromContactsActivity.class).putExtra("PARAM_BATCH_CODE", "MATH10"));
        AddStudentFromContactsActivity contacts = (AddStudentFromContactsActivity) screen.get();
        assertEquals(3, contacts.rv_contacts.getChildCount());
        return contacts;
    }

    private BatchDetailsActivity openBatch() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        return (BatchDetailsActivity) screen.get();
    }

    private StudentsFragment openStudentsTab() throws Exception {
        BatchDetailsActivity details = openBatch();
        details.openTab(BatchDetailsActivity.TAB_STUDENTS, false);
        settle(1500);
        return (StudentsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }

    /**
     * Joins every row's text with ", "; an empty list gives an empty string.
     */
    private static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            text.append(i == 0 ? "" : ", ").append(((TextView) list.getChildAt(i)).getText());
        return text.toString();
    }

    /**
     * Clicks the first row whose whole text equals `text`, and fails the test if no laid-out row
     * matches.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Idles before the click so the dialog is showing, and after it so the click's work runs.
     */
    private void clickInDialog(int id) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A null `json` sends a request without a body; any other value is sent as JSON with the fixed
     * tutor token, and the body text is returned.
     */
    private String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token");
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
