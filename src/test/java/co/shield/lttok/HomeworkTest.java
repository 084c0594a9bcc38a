/*
 * Robolectric tests for homework in a batch: the tutor's tab, the create and edit forms, the
 * detail and per-student screens, and the student's own copy and submission. Each test signs in
 * and opens the screen it needs by intent or through the batch tab, then checks the UI and,
 * through call, the backend state over HTTP with the tutor token. Uploads run by taking the
 * AttachmentUploadService intent the app started and starting that service by hand with
 * Robolectric, which only records started services. Failures come from pointAtClosedPort and are
 * recovered by restoring the base URL property and calling the presenter's onRetry.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClients;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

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
public class HomeworkTest extends ScreenTest {

    /**
     * The topic of homework 401 in batch 201, which exists before any test runs; tests find its
     * row by this text.
     */
    private static final String TOPIC = "Quadratic equations worksheet";

    @Test
    public void tabListsTheBatchsHomework() throws Exception {
        HomeworkFragment tab = openHomeworkTab();
        // Rows are matched by the text they show rather than by position.
        assertTrue(shows(tab.rv_homework, TOPIC));
        assertTrue(shows(tab.rv_homework, "by Tara Tutor"));
    }

    @Test
    public void tutorCreatesHomeworkWithAFile() throws Exception {
        openHomeworkTab().button_add_homework_header.performClick();
        settle(1500);
        AddHomeworkActivity add = (AddHomeworkActivity) screen.get();
        HomeworkCreateUpdateFragment form = add.fragment;
        form.et_topic.setText("Linear equations");
        // Moving the submission date two days ahead gives the form a future due date.
        form.submissionCalendar.add(Calendar.DAY_OF_MONTH, 2);
        ArrayList<String> docs = new ArrayList<>();
        docs.add(file("linear.pdf").getAbsolutePath());
        // The picker is skipped by handing the form its result directly, which adds linear.pdf as
        // one attachment.
        form.onActivityResult(234, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));
        form.b_done.performClick();
        // The done click starts the upload service. Its intent is checked to target
        // AttachmentUploadService and then run through a built service, and only after that is the
        // homework saved.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AttachmentUploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(AttachmentUploadService.class, upload).create().startCommand(0, 1);
        settle(2000);
        String saved = call("GET", "v3/201/homework", null);
        assertTrue(saved, saved.contains("\"topic\":\"Linear equations\""));
        // The saved attachment keeps the picked file name, while its url points to a numbered
        // upload such as uploads/ followed by digits and .pdf.
        assertTrue(saved, saved.matches(".*\"url\":\"uploads/\\d+\\.pdf\".*") && saved.contains("\"fileName\":\"linear.pdf\""));
        assertTrue(add.isFinishing());

        // newestHomework returns the last entry in the batch list, which is the homework just
        // created.
        HomeworkDetailActivity detail = openDetail(newestHomework());
        assertEquals("Linear equations", detail.tvTopic.getText().toString());
        // The detail lists three students, and none has an answer yet.
        assertEquals(3, detail.students.size());
        assertTrue(shows(detail.findViewById(R.id.rv_students), "Answers: 0"));
        detail.findViewById(R.id.b_edit).performClick();
        settle(2000);
        // The edit form shows the single attached document again.
        assertEquals(1, ((EditHomeworkActivity) screen.get()).fragment.docAttachments.size());
    }

    @Test
    public void homeworkSavedWithNoNetworkShowsTheErrorAndKeepsTheForm() throws Exception {
        openHomeworkTab().button_add_homework_header.performClick();
        settle(1500);
        AddHomeworkActivity add = (AddHomeworkActivity) screen.get();
        add.fragment.et_topic.setText("Linear equations");
        add.fragment.submissionCalendar.add(Calendar.DAY_OF_MONTH, 2);
        // With the base URL pointed at a closed port, the save fails, and the form stays open with
        // the no-internet message.
        pointAtClosedPort();
        add.fragment.b_done.performClick();
        await(() -> shows(add.getWindow().getDecorView(), "No internet connection!"));
        assertFalse(add.isFinishing());
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) add.presenter).onRetry();
        await(add::isFinishing);
        assertTrue(call("GET", "v3/201/homework", null).contains("\"topic\":\"Linear equations\""));
    }

    @Test
    public void aPickedFileWithoutAnExtensionIsLeftOutOfTheDocuments() throws Exception {
        openHomeworkTab().button_add_homework_header.performClick();
        settle(1500);
        HomeworkCreateUpdateFragment form = ((AddHomeworkActivity) screen.get()).fragment;
        ArrayList<String> docs = new ArrayList<>();
        // A path whose last segment has no extension is dropped, which leaves zero attachments.
        docs.add("/storage/emulated/0/Download/notes");
        form.onActivityResult(234, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));
        assertEquals(0, form.docAttachments.size());
    }

    @Test
    public void aStudentsSubmissionReachesTheirCopyAndTheTutorsStudentsRow() throws Exception {
        // The homework is created through the backend rather than the UI, with no attachments, and
        // its id is then read back as the newest one.
        call("POST", "v3/201/homework", "{\"topic\":\"Circle theorems practice\",\"submissionDate\":1893456000000,\"allSelected\":1,\"attachments\":[]}");
        int id = newestHomework();
        // Signing in as the student switches the session, and the homework id is passed as an
        // extra.
        signInAs("9000000002", "2345");
        open(new Intent(RuntimeEnvironment.getApplication(), StudentHomeworkDetailActivity.class).putExtra("PARAM_HOMEWORK_ID", id));
        settle(1500);
        StudentHomeworkDetailActivity mine = (StudentHomeworkDetailActivity) screen.get();
        assertEquals("Pending", mine.tvStatus.getText().toString());
        ArrayList<String> docs = new ArrayList<>();
        docs.add(file("circles.pdf").getAbsolutePath());
        // The student's picker result is delivered through the shadow under the activity's
        // REQUEST_DOC_PICKER request code.
        shadowOf(mine).callOnActivityResult(StudentHomeworkDetailActivity.REQUEST_DOC_PICKER, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));
        mine.bSubmit.performClick();
        // Submitting starts the upload service, which is run by hand as in the create test.
        Robolectric.buildService(AttachmentUploadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        settle(2000);
        assertEquals("Homework submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("Submitted", mine.tvStatus.getText().toString());
        assertTrue(shows(mine.findViewById(R.id.rv_student_attachments), "circles.pdf"));
        // The student's own tab row for this homework also shows Submitted.
        assertTrue(shows(row(studentsHomeworkTab().rv_homework, "Circle theorems practice"), "Submitted"));

        // openHomeworkTab signs the tutor back in. The list then shows 1/2 submitted, and the
        // first student row in the detail counts one answer.
        assertTrue(shows(row(openHomeworkTab().rv_homework, "Circle theorems practice"), "1/2 submitted"));
        assertTrue(shows(((RecyclerView) openDetail(id).findViewById(R.id.rv_students)).getChildAt(0), "Answers: 1"));
    }

    @Test
    public void anEditWithAFileReachesTheDetailTheFormAndTheStudentsCopy() throws Exception {
        // Homework 401 starts with one document, so adding graphs.pdf makes two in the reopened
        // form.
        openHomework().findViewById(R.id.b_edit).performClick();
        settle(2000);
        EditHomeworkActivity edit = (EditHomeworkActivity) screen.get();
        edit.fragment.et_notes.setText("Solve questions 1 to 20");
        ArrayList<String> docs = new ArrayList<>();
        docs.add(file("graphs.pdf").getAbsolutePath());
        edit.fragment.onActivityResult(234, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));
        edit.fragment.b_done.performClick();
        Robolectric.buildService(AttachmentUploadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        settle(2000);
        assertTrue(edit.isFinishing());
        HomeworkDetailActivity detail = openDetail(401);
        assertEquals("Solve questions 1 to 20", detail.tvNotes.getText().toString());
        detail.findViewById(R.id.b_edit).performClick();
        settle(2000);
        assertEquals(2, ((EditHomeworkActivity) screen.get()).fragment.docAttachments.size());

        signInAs("9000000002", "2345");
        // The student's copy shows the new notes and the added file.
        open(new Intent(RuntimeEnvironment.getApplication(), StudentHomeworkDetailActivity.class).putExtra("PARAM_HOMEWORK_ID", 401));
        settle(1500);
        StudentHomeworkDetailActivity mine = (StudentHomeworkDetailActivity) screen.get();
        assertEquals("Solve questions 1 to 20", mine.tvNotes.getText().toString());
        assertTrue(shows(mine.findViewById(R.id.rv_attachments), "graphs.pdf"));
    }

    @Test
    public void withNoStudentsTheAddButtonAsksToAddStudents() throws Exception {
        // A zero student count for batch 201 is posted to the list path before the tab opens. The
        // add button then shows the No Students Added dialog instead of starting the add screen.
        call("POST", "v3/201/homeworks", "{\"totalStudentsInBatch\":0}");
        openHomeworkTab().button_add_homework_header.performClick();
        // Idling the main looper runs the click's posted work, so the dialog is showing before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "No Students Added"));
        // A null next started activity confirms the add screen was not opened.
        assertEquals(null, shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void tutorEditsTheTitleAndSeesTheStandInsError() throws Exception {
        openHomework();
        screen.get().findViewById(R.id.b_edit).performClick();
        settle(2000);
        EditHomeworkActivity edit = (EditHomeworkActivity) screen.get();
        assertEquals(TOPIC, edit.fragment.et_topic.getText().toString());
        edit.fragment.et_topic.setText("Quadratics, revised");
        // With the access token cleared, the save is refused with Unauthorized and the form stays
        // open. Restoring tutor-token and saving again succeeds.
        edit.dataManager.setAccessToken("");
        edit.fragment.b_done.performClick();
        settle(1500);
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        edit.dataManager.setAccessToken("tutor-token");
        edit.fragment.b_done.performClick();
        settle(1500);
        // The edit is read back from the backend's edit path for 401, then from a freshly opened
        // detail screen.
        assertTrue(call("GET", "v3/homework/edit/401", null).contains("\"topic\":\"Quadratics, revised\""));
        assertTrue(edit.isFinishing());
        open(new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity.class)
                .putExtra("PARAM_HOMEWORK_ID", 401).putExtra("PARAM_BATCH_ID", 201).putExtra("PARAM_BATCH_CODE", "MATH10"));
        settle(1500);
        assertEquals("Quadratics, revised", ((HomeworkDetailActivity) screen.get()).tvTopic.getText().toString());
    }

    @Test
    public void tutorApprovesThePendingSubmissionInBulk() throws Exception {
        HomeworkDetailActivity detail = openHomework();
        RecyclerView submissions = detail.findViewById(R.id.rv_students);
        assertTrue(shows(submissions, "Sam Student") && shows(submissions, "Ria Student"));
        detail.findViewById(R.id.b_bulk_approve).performClick();
        settle(1500);
        SelectHomeworkStudentActivity select = (SelectHomeworkStudentActivity) screen.get();
        RecyclerView students = select.findViewById(R.id.rv_students);
        // Only the row showing the first student's name is clicked, so only that submission is
        // approved.
        for (int i = 0; i < students.getChildCount(); i++)
            if (shows(students.getChildAt(i), "Sam Student")) students.getChildAt(i).performClick();
        select.findViewById(R.id.b_done).performClick();
        settle(1500);
        assertTrue(select.isFinishing());
        detail = openDetail(401);
        ((RecyclerView) detail.findViewById(R.id.rv_status_filter)).getChildAt(3).findViewById(R.id.rb_item).performClick();
        settle(1500);
        submissions = detail.findViewById(R.id.rv_students);
        assertEquals(2, submissions.getChildCount());
        submissions.getChildAt(1).performClick();
        settle(1500);
        StudentHwActivity ria = (StudentHwActivity) screen.get();
        assertEquals("Ria Student", ria.tvStudentName.getText().toString());
        assertTrue(shows(ria.findViewById(R.id.rv_attachments), "ria-answers.pdf"));
    }

    @Test
    public void tutorSetsAStudentsStatusAndSendsAReminder() throws Exception {
        signInAs("9000000001", "1234");
        // Opened directly with homework 401, batch 201 and student homework 21.
        open(new Intent(RuntimeEnvironment.getApplication(), StudentHwActivity.class)
                .putExtra("PARAM_HW_ID", 401).putExtra("PARAM_BATCH_ID", 201).putExtra("PARAM_STUDENT_HW_ID", 21));
        settle(1500);
        StudentHwActivity student = (StudentHwActivity) screen.get();
        assertEquals("Sam Student", student.tvStudentName.getText().toString());
        assertTrue(shows(student.findViewById(R.id.rv_attachments), "sam-answers.pdf"));
        student.findViewById(R.id.b_approve).performClick();
        // Approving and sending the reminder each finish asynchronously, so the test awaits the
        // toast and the chat message instead of a fixed settle. The backend then records approved
        // for 21 and a notify call with selectedStudents [21].
        await(() -> "Status updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(call("GET", "v3/homework/updateStatus/401/21", null).contains("\"status\":\"approved\""));
        student.findViewById(R.id.b_send_reminder).performClick();
        await(() -> shows(student.getWindow().getDecorView(), "Reminder sent on chat!"));
        assertTrue(call("GET", "v3/homework/notify/401", null).contains("\"selectedStudents\":[21]"));
    }

    @Test
    public void studentOpensTheTabsHomeworkAndResubmitsWithoutAnOldAnswer() throws Exception {
        signInAs("9000000002", "2345");
        // The student's tab opens their copy of the preloaded homework. It has already been
        // answered, so the button offers Resubmit.
        row(studentsHomeworkTab().rv_homework, TOPIC).performClick();
        settle(1500);
        StudentHomeworkDetailActivity detail = (StudentHomeworkDetailActivity) screen.get();
        assertEquals("Resubmit", detail.bSubmit.getText().toString());
        RecyclerView mine = detail.findViewById(R.id.rv_student_attachments);
        // The only earlier answer file is deleted before resubmitting, so the attachment list is
        // empty after the resubmit.
        mine.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        detail.bSubmit.performClick();
        settle(1500);
        assertEquals("Homework resubmitted", ShadowToast.getTextOfLatestToast());
        assertEquals("Resubmitted", detail.tvStatus.getText().toString());
        assertEquals(0, mine.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadsShowErrorLoadingAndAreRetriedUnderTheirTags() throws Exception {
        signInAs("9000000001", "1234");
        // Both screens are opened against a closed port. Each presenter then holds the tag of the
        // failed call in pendingTag, and after the URL is restored onRetry loads the detail.
        pointAtClosedPort();
        open(new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity.class)
                .putExtra("PARAM_HOMEWORK_ID", 401).putExtra("PARAM_BATCH_ID", 201).putExtra("PARAM_BATCH_CODE", "MATH10"));
        settle(1500);
        HomeworkDetailActivity detail = (HomeworkDetailActivity) screen.get();
        assertEquals("Error loading", detail.tvEmpty.getText().toString());
        assertEquals("API_HW_DETAILS", ((BasePresenter<?>) detail.presenter).pendingTag);
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) detail.presenter).onRetry();
        settle(1500);
        assertEquals(TOPIC, detail.tvTopic.getText().toString());

        pointAtClosedPort();
        open(new Intent(RuntimeEnvironment.getApplication(), StudentHwActivity.class)
                .putExtra("PARAM_HW_ID", 401).putExtra("PARAM_STUDENT_HW_ID", 21));
        settle(1500);
        StudentHwActivity student = (StudentHwActivity) screen.get();
        assertEquals("Error loading", student.tvEmpty.getText().toString());
        assertEquals("API_STU_DETAIL", ((BasePresenter<?>) student.presenter).pendingTag);
    }

    /**
     * Clicks each row that shows TOPIC and then returns the detail screen that opened.
     */
    private HomeworkDetailActivity openHomework() throws Exception {
        HomeworkFragment tab = openHomeworkTab();
        RecyclerView list = tab.rv_homework;
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), TOPIC)) list.getChildAt(i).performClick();
        settle(2000);
        return (HomeworkDetailActivity) screen.get();
    }

    /**
     * Batch 201 and code MATH10 go with every homework id opened here.
     */
    private HomeworkDetailActivity openDetail(int id) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity.class)
                .putExtra("PARAM_HOMEWORK_ID", id).putExtra("PARAM_BATCH_ID", 201).putExtra("PARAM_BATCH_CODE", "MATH10"));
        settle(1500);
        return (HomeworkDetailActivity) screen.get();
    }

    /**
     * Takes the last entry in data.homework, so a list of n items is read at index n-1; an empty
     * list makes get throw.
     */
    private int newestHomework() throws Exception {
        JsonArray listed = JsonParser.parseString(call("GET", "v3/201/homeworks", null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("homework");
        return listed.get(listed.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Always signs the tutor in again, which callers rely on to switch back from a student
     * session.
     */
    private HomeworkFragment openHomeworkTab() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        // After switching to the homework tab, the tab's fragment is read from fragment_container.
        details.openTab(BatchDetailsActivity.TAB_HOMEWORK, false);
        settle(2000);
        return (HomeworkFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Unlike openHomeworkTab, this keeps the current sign-in, so callers sign the student in
     * first.
     */
    private HomeworkFragment studentsHomeworkTab() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), StudentBatchDetailsActivity.class)
                .putExtra(StudentBatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        StudentBatchDetailsActivity batch = (StudentBatchDetailsActivity) screen.get();
        batch.openTab(StudentBatchDetailsActivity.TAB_HOMEWORK, false);
        settle(2000);
        return (HomeworkFragment) batch.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Returns the first matching row, or fails the test and names the missing text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /**
     * Writes a PDF header followed by 400 copies of a 9-character word, 9 + 3600 = 3609 characters
     * in all, so the file is non-empty and named .pdf.
     */
    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.writeString(file.toPath(), "%PDF-1.4 " + "homework ".repeat(400));
        return file;
    }

    /**
     * Sends any method with an optional JSON body and the tutor token, and returns the raw body. A
     * null json sends no body, as OkHttp requires for GET, and try-with-resources closes the
     * response.
     */
    private String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token");
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
