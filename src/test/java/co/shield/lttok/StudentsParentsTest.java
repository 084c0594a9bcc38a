/*
 * Drives the tutor's student-record screens under Robolectric against the test backend held by the
 * shared base class. The tests cover opening a student from a batch, changing their status,
 * removing them, and editing, deleting or adding their parent. Each test signs in as the same
 * tutor, opens a screen by intent, clicks through it and waits with settle. It then checks both
 * the views and what the backend now returns through call. Every test but the first reaches
 * student 21 of batch MATH10 through openStudent, which skips the batch list.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;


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

@RunWith(RobolectricTestRunner.class)
public class StudentsParentsTest extends ScreenTest {

    @Test
    public void studentRecordShowsTheBatchDetailsAndDeactivationFlipsIt() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity batch = (BatchDetailsActivity) screen.get();
        // The batch screen opens on its own tab first, so the students tab is switched to
        // explicitly and given time before its fragment is read from the container.
        batch.openTab(BatchDetailsActivity.TAB_STUDENTS, false);
        settle(1500);
        ((StudentsFragment) batch.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).rv_students.getChildAt(0).performClick();
        // Clicking the first student row shows an options dialog, and its header row is what leads
        // on to the student's record, so the latest dialog is taken rather than starting the
        // record screen by intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_header).performClick();
        settle(1500);
        StudentDetailsActivity details = (StudentDetailsActivity) screen.get();
        assertEquals("Sam Student", details.tv_name.getText().toString());
        assertEquals("Pia Parent", details.tv_parent_name.getText().toString());
        assertEquals("Deactivate student", details.tv_status.getText().toString());
        // The status label works as a toggle: a student shown as active offers deactivation, and
        // after the click the same label offers activation instead.
        details.tv_status.performClick();
        settle(1500);
        assertEquals("Activate student", details.tv_status.getText().toString());
        // Queries the backend over HTTP on the changeStatus path; the reply must carry student 21
        // with isActive 0, the value the click is expected to have sent.
        String status = call("GET", "v2/batches/student/changeStatus", null);
        assertTrue(status.contains("\"studentId\":21") && status.contains("\"isActive\":0"));
    }

    @Test
    public void anyStudentOfTheBatchOpensTheirRecord() throws Exception {
        // Student 25 is used instead of the default 21, so the record screen is shown to load
        // whichever student id the Intent carries; this student is also active.
        StudentDetailsActivity details = openStudent(25);
        assertEquals("Neha Student", details.tv_name.getText().toString());
        assertEquals("Deactivate student", details.tv_status.getText().toString());
    }

    @Test
    public void studentIsRemovedFromTheBatch() throws Exception {
        StudentDetailsActivity details = openStudent();
        details.tv_remove.performClick();
        settle(1500);
        // Removal is confirmed by a toast and by the screen finishing; the backend check then
        // expects the student's entry in batch MATH10 to be gone.
        assertEquals("Student removed from batch", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        assertTrue(call("GET", "students/batches/MATH10/21", null).contains("Not found"));
    }

    @Test
    public void editingAParentsNamePostsTheProfileAndRemovingThemDeletesIt() throws Exception {
        openStudent().iv_edit_parent.performClick();
        settle(1000);
        EditStudentParentActivity edit = (EditStudentParentActivity) screen.get();
        // The edit screen must open already filled with the parent's mobile number taken from the
        // student record.
        assertEquals("9000000005", edit.et_mobile.getText().toString());
        edit.et_name.setText("Pia Parent-Rao");
        edit.tv_done.performClick();
        settle(1500);
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        String profile = call("GET", "tutors/update/profile", null);
        // The posted profile must carry the new name and user id 31, the same id the second half
        // of this test uses for the parent.
        assertTrue(profile.contains("\"name\":\"Pia Parent-Rao\"") && profile.contains("\"userId\":31"));
        assertTrue(edit.isFinishing());

        // The second half opens the edit screen directly with a hand-built model typed as a
        // parent, and passes the student id under a literal extra key, so the delete action has
        // both ids.
        UserBaseModel parent = new UserBaseModel();
        parent.setId(31);
        parent.setName("Pia Parent");
        parent.setType(EditStudentParentActivity.TYPE_PARENT);
        open(new Intent(RuntimeEnvironment.getApplication(), EditStudentParentActivity.class)
                .putExtra(EditStudentParentActivity.PARAM_USER, parent).putExtra("PARAM_STUDENT_ID", 21));
        ((EditStudentParentActivity) screen.get()).tv_delete.performClick();
        settle(1500);
        assertEquals("Parent Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // As with removal above, a Not found reply means the parent link for student 21 and parent
        // 31 no longer exists.
        assertTrue(call("GET", "v2/tutors/remove/parent/21/31", null).contains("Not found"));
    }

    @Test
    public void aParentPickedFromContactsIsPosted() throws Exception {
        // A contacts provider built from the PhoneContacts class is registered under the platform
        // contacts authority, and READ_CONTACTS is granted before the screen opens, so the picker
        // can read those rows.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        openStudent().ll_add_parent.performClick();
        settle(1000);
        AddParentFromContactsActivity contacts = (AddParentFromContactsActivity) screen.get();
        // Row index 1 is picked; the student's parent list on the backend is then expected to
        // include that contact's name.
        contacts.rv_contacts.getChildAt(1).performClick();
        settle(1500);
        assertEquals("Parent added successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(call("GET", "tutors/students/21/parents", null).contains("\"name\":\"Dev Nair\""));
        assertTrue(contacts.isFinishing());
    }

    private StudentDetailsActivity openStudent() throws Exception {
        return openStudent(21);
    }

    /**
     * Signs in and opens the record of the given student within batch MATH10; the Intent carries
     * both the student id and the batch code.
     */
    private StudentDetailsActivity openStudent(int studentId) throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), StudentDetailsActivity.class)
                .putExtra(StudentDetailsActivity.PARAM_STUDENT_ID, studentId)
                .putExtra(StudentDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(1500);
        return (StudentDetailsActivity) screen.get();
    }

    private void signIn() throws Exception {
        // Every test in this class acts as this one tutor account.
        signInAs("9000000001", "1234");
    }

    /**
     * Sends a raw HTTP request to the test backend with a fixed access token and returns the whole
     * reply body as text. A null json gives no request body, which OkHttp requires for GET; any
     * other value is sent as application/json. The response is closed by try-with-resources once
     * its body has been read.
     */
    private String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token");
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
