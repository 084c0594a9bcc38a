/*
 * Robolectric end-to-end tests for attendance, remarks, feedback, events and batch class timings,
 * driven through real activities against the backend from ScreenTest. Most tests sign in as a
 * tutor and open the MATH10 batch details, then its attendance tab or its timings; helpers chain
 * these steps and return the screen reached. Checks go through on-screen text via shows and
 * clickRow, through toasts, and through call, which reads or alters backend state over HTTP
 * directly.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.batch.AttendanceFragment2;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.tutor.attendance.AttendanceActivity;
import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;
import co.valmera.app.ui.student.attendance.StudentAttendanceFragment;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.createclass.CreateClassActivity;
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity;
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends ScreenTest {

    /**
     * Set only by openMondayTimings, so that a later step can hand this batch screen an activity
     * result.
     */
    private BatchDetailsActivity details;

    @Test
    public void tutorMarksTheSeedsClass() throws Exception {
        // openClass has already asserted two student rows.
        AttendanceActivity attendance = openClass("Maths");
        ((EditText) attendance.findViewById(R.id.et_topic)).setText("Quadratic equations");
        attendance.findViewById(R.id.btn_mark_attendance).performClick();
        settle(1500);
        assertEquals("Attendance marked successfully !!", ShadowToast.getTextOfLatestToast());
        AttendanceFragment2 tab = attendanceTab();
        // After marking, the class row must report one of two students present.
        assertTrue(shows(tab.getView().findViewById(R.id.rv_events), "Present - 1/2"));
        clickRow(tab.getView().findViewById(R.id.rv_events), "Maths");
        settle(2000);
        // Reopening a marked class must switch the button to update mode and restore the saved
        // topic.
        assertEquals("Update Attendance", ((TextView) screen.get().findViewById(R.id.btn_mark_attendance)).getText().toString());
        assertEquals("Quadratic equations", ((EditText) screen.get().findViewById(R.id.et_topic)).getText().toString());
        ((AttendanceFragment) ((AttendanceActivity) screen.get()).getSupportFragmentManager().findFragmentByTag(AttendanceFragment.TAG))
                .rvStudents.getChildAt(0).findViewById(R.id.cb_present).performClick();
        // The first student's present box was toggled, so after the update the summary must show
        // none of two present.
        screen.get().findViewById(R.id.btn_mark_attendance).performClick();
        settle(1500);
        assertTrue(shows(attendanceTab().getView().findViewById(R.id.rv_events), "Present - 0/2"));
    }

    @Test
    public void aMarkedClassReachesTheStudentsAttendanceForTheTutorAndTheStudent() throws Exception {
        openClass("Maths").findViewById(R.id.btn_mark_attendance).performClick();
        settle(1500);
        // Formatted with the US locale so the month abbreviation matches the rows whatever the
        // machine's locale.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
        // Only the student id is set; the screen takes this model together with the batch id.
        StudentBaseModel sam = new StudentBaseModel();
        sam.setStudentId(21);
        open(new Intent(RuntimeEnvironment.getApplication(), StudentAttendanceActivity.class)
                .putExtra(StudentAttendanceActivity.PARAM_BATCH_ID, 201).putExtra(StudentAttendanceActivity.PARAM_STUDENT, sam));
        settle(1500);
        RecyclerView tutorsView = screen.get().findViewById(R.id.rv_attendance);
        assertEquals(2, tutorsView.getChildCount());
        // The first row must be today's new mark and read Present.
        assertTrue(shows(tutorsView.getChildAt(0), today) && shows(tutorsView.getChildAt(0), "Present"));

        // Switches to the student account; the same mark must appear in the student's monthly
        // view.
        signInAs("9000000002", "2345");
        StudentAttendanceFragment month = studentsMonth();
        assertEquals(2, month.rvAttendance.getAdapter().getItemCount());
        assertTrue(shows(month.rvAttendance.getChildAt(0), today) && shows(month.rvAttendance.getChildAt(0), "Present"));
    }

    @Test
    public void tutorSavesAStudentsRemark() throws Exception {
        openClass("Maths");
        saveRemark("Left early for a cricket match");
        assertEquals("Remark saved", ShadowToast.getTextOfLatestToast());
        clickRow(attendanceTab().getView().findViewById(R.id.rv_events), "Maths");
        settle(2000);
        RecyclerView students = screen.get().findViewById(R.id.rv_students);
        assertTrue(shows(students.getChildAt(0), "Left early for a cricket match"));
    }

    @Test
    public void aFailedRemarkShowsTheMessageAndIsRetriedFromItsBundle() throws Exception {
        AttendanceActivity attendance = openClass("Maths");
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getCoreComponent().setAccessToken(null);
        saveRemark("Late");
        assertTrue(shows(attendance.getWindow().getDecorView(), "Unauthorized"));
        assertEquals("Remark saved", ShadowToast.getTextOfLatestToast());
        assertTrue(call("GET", "v2/batches/attendance/remarks", null).contains("\"remarks\":\"Late\""));
    }

    @Test
    public void aClassNeedsAttendancePermission() throws Exception {
        // Makes another user the owner and turns off co-owner attendance permission, so tapping
        // the class must toast and stay on batch details.
        call("PATCH", "v2/batches/MATH10/overview", "{\"ownerId\": 999}");
        call("PATCH", "batches/MATH10/settings", "{\"coownerSettings\": {\"attendancePermission\": 0}}");
        AttendanceFragment2 tab = openAttendanceTab();
        clickRow(tab.getView().findViewById(R.id.rv_events), "Maths");
        settle(500);
        assertEquals("You don\u2019t have attendance permissions!", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get() instanceof BatchDetailsActivity);
    }

    @Test
    public void tutorCreatesAnEventForTwoBatches() throws Exception {
        CreateEventActivity create = openCreateEvent();
        clickRow(create.rvBatches, "Maths Class 10");
        clickRow(create.rvBatches, "Physics Class 9");
        assertEquals("Maths Class 10, Physics Class 9", create.tvBatchNames.getText().toString());
        create.findViewById(R.id.btn_done).performClick();
        settle(1500);
        assertEquals("Event created successfully", ShadowToast.getTextOfLatestToast());
        String stored = call("GET", "tutors/events", null);
        // The stored events must include the event name and both batch codes in selection order.
        assertTrue(stored, stored.contains("\"name\":\"Parents meeting\"") && stored.contains("[\"MATH10\",\"PHY9\"]"));
    }

    @Test
    public void anEventWithoutABatchIsNotPosted() throws Exception {
        CreateEventActivity create = openCreateEvent();
        // No batch is preselected. Done must show the error, and the backend must answer "Not
        // found" for events, meaning nothing was posted.
        assertEquals("", create.tvBatchNames.getText().toString());
        create.findViewById(R.id.btn_done).performClick();
        settle(1000);
        assertTrue(shows(create.getWindow().getDecorView(), "Please select at least one batch"));
        assertTrue(call("GET", "tutors/events", null).contains("Not found"));
    }

    private CreateEventActivity openCreateEvent() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), CreateEventActivity.class));
        settle(1500);
        CreateEventActivity create = (CreateEventActivity) screen.get();
        // Two batches are expected, and the name is preset so only the batch selection differs
        // between tests.
        assertEquals(2, create.rvBatches.getChildCount());
        create.etEventName.setText("Parents meeting");
        return create;
    }

    @Test
    public void tutorAddsAMondayClass() throws Exception {
        BatchTimingActivity timings = openMondayTimings();
        assertTrue(shows(timings.findViewById(R.id.recyclerView), "Maths"));
        timings.findViewById(R.id.fab_add_batch_time).performClick();
        settle(1500);
        CreateClassActivity create = (CreateClassActivity) screen.get();
        assertTrue(shows(create.findViewById(R.id.tv_day), "Mon"));
        create.findViewById(R.id.btn_done).performClick();
        settle(1500);
        assertEquals("Class saved successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView overview = overviewTimings();
        // After saving, the overview must list two timings, with the new one second, ending in the
        // chosen time range.
        assertEquals(2, overview.getAdapter().getItemCount());
        View added = overview.getChildAt(1);
        assertTrue(((TextView) added.findViewById(R.id.tv_timings)).getText().toString().endsWith("10:00 AM - 11:00 AM"));
        assertTrue(shows(added, "Maths") && shows(added, "Tara Tutor"));
    }

    @Test
    public void tutorRemovesTheMondayClass() throws Exception {
        BatchTimingActivity timings = openMondayTimings();
        clickRow(timings.findViewById(R.id.recyclerView), "Maths");
        settle(300);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Tapping the row opens an options dialog with two entries, Edit Class first.
        assertEquals(2, options.getChildCount());
        assertTrue(shows(options.getChildAt(0), "Edit Class"));
        clickRow(options, "Remove Class");
        settle(300);
        // Confirms the removal in the follow-up dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        settle(1500);
        // The list is hidden once its only class is removed.
        assertEquals(View.GONE, timings.findViewById(R.id.recyclerView).getVisibility());
        timings.onBackPressed();
        // The result the timings screen set on back press is handed to the details screen through
        // its shadow. await then waits until that screen's timing list is empty.
        shadowOf(details).receiveResult(timings.getIntent(), shadowOf(timings).getResultCode(), null);
        await(() -> ((RecyclerView) details.findViewById(R.id.rv_batches)).getAdapter().getItemCount() == 0);
    }

    private RecyclerView overviewTimings() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        return screen.get().findViewById(R.id.rv_batches);
    }

    @Test
    public void aBatchWithoutACourseRefusesAClass() throws Exception {
        // A course id of 0 must make the add button show the message and stay on the timings
        // screen.
        call("PATCH", "v2/batches/MATH10/overview", "{\"courseId\": 0}");
        BatchTimingActivity timings = openMondayTimings();
        timings.findViewById(R.id.fab_add_batch_time).performClick();
        settle(500);
        assertTrue(shows(timings.getWindow().getDecorView(), "Please add course and subjects before creating classes!"));
        assertTrue(screen.get() instanceof BatchTimingActivity);
    }

    private BatchTimingActivity openMondayTimings() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        details = (BatchDetailsActivity) screen.get();
        details.findViewById(R.id.view_all_timing).performClick();
        settle(1500);
        BatchTimingActivity timings = (BatchTimingActivity) screen.get();
        // Tab index 1 is the tab these tests treat as Monday.
        timings.tabLayout.getTabAt(1).select();
        settle(1500);
        return timings;
    }

    @Test
    public void studentSeesTheMonthAndSendsFeedback() throws Exception {
        signInAs("9000000002", "2345");
        StudentAttendanceFragment month = studentsMonth();
        // The student's month holds a single record, and its feedback link opens a dialog.
        assertEquals(1, month.rvAttendance.getChildCount());
        assertTrue(shows(month.rvAttendance, "09 Dec 2026") && shows(month.rvAttendance, "Present"));
        month.rvAttendance.getChildAt(0).findViewById(R.id.tv_feedback).performClick();
        // Idling the main looper lets the dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("Clear explanations");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1500);
        assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
        // Reloading the month must show the feedback. The tutor is then signed in and must see it
        // on the student's attendance too.
        assertTrue(shows(studentsMonth().rvAttendance, "Clear explanations"));
        signIn();
        StudentBaseModel sam = new StudentBaseModel();
        sam.setStudentId(21);
        open(new Intent(RuntimeEnvironment.getApplication(), StudentAttendanceActivity.class)
                .putExtra(StudentAttendanceActivity.PARAM_BATCH_ID, 201).putExtra(StudentAttendanceActivity.PARAM_STUDENT, sam));
        settle(1500);
        assertTrue(shows(screen.get().findViewById(R.id.rv_attendance), "Clear explanations"));
    }

    private StudentAttendanceFragment studentsMonth() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), StudentBatchDetailsActivity.class)
                .putExtra(StudentBatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        StudentBatchDetailsActivity details = (StudentBatchDetailsActivity) screen.get();
        details.openTab(StudentBatchDetailsActivity.TAB_ATTENDANCE, false);
        settle(2000);
        // The attendance fragment is read from the container after openTab has run and settled.
        return (StudentAttendanceFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void saveRemark(String remark) throws Exception {
        // The student list fragment is found by its tag; the first row's remark link opens the
        // dialog.
        AttendanceFragment students = (AttendanceFragment) ((AttendanceActivity) screen.get()).getSupportFragmentManager().findFragmentByTag(AttendanceFragment.TAG);
        students.rvStudents.getChildAt(0).findViewById(R.id.tv_remark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_remark)).setText(remark);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2000);
    }

    private AttendanceActivity openClass(String name) throws Exception {
        AttendanceFragment2 tab = openAttendanceTab();
        // Throws if no visible row shows the class name.
        clickRow(tab.getView().findViewById(R.id.rv_events), name);
        settle(2000);
        AttendanceActivity attendance = (AttendanceActivity) screen.get();
        assertEquals(2, ((RecyclerView) attendance.findViewById(R.id.rv_students)).getChildCount());
        return attendance;
    }

    private AttendanceFragment2 openAttendanceTab() throws Exception {
        signIn();
        return attendanceTab();
    }

    private AttendanceFragment2 attendanceTab() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        details.openTab(BatchDetailsActivity.TAB_ATTENDANCE, false);
        settle(2000);
        return (AttendanceFragment2) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }

    /**
     * Searches only attached child views, meaning rows laid out on screen, and clicks the first
     * match. When nothing matches it fails with the searched text.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private String call(String method, String path, String json) throws Exception {
        // Calls default to the tutor's token.
        return call(method, path, json, "tutor-token");
    }

    private String call(String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("x-access-token", token);
        // A null json sends no body, as OkHttp requires for GET. Methods such as PATCH are sent a
        // JSON body.
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // try-with-resources closes the response. The body is returned as text for any status, so
        // error replies can be asserted too.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
