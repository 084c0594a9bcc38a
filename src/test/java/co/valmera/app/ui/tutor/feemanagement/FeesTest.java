/*
 * Exercises the tutor fee screens under Robolectric against the stub backend. It covers
 * PaymentsActivity with its unpaid, upcoming, paid and students tabs, and creating a record
 * through FeeRecordActivity, StudentListActivity and PaymentsInstallmentsActivity. It also covers
 * recording an offline payment, deleting an instalment and downloading a receipt. Most tests skip
 * the sign-in screens: signedIn sets the token, user type and tutor id on the application's data
 * manager, and screens are then opened by intent. Results are checked on screen and by reading
 * back what the backend stored, so a write in one step shows in tabs reopened later in the same
 * test.
 */
package co.valmera.app.ui.tutor.feemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat.di.ChatComponent;
import app.util.DeeplinkNavigator;
import co.shield.lttok.R;
import co.shield.lttok.ScreenTest;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.ui.tutor.feemanagement.downloadreceipt.DownloadPaymentReceiptService;
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;
import co.valmera.app.ui.tutor.home.HomeActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeesTest extends ScreenTest {

    @Test
    public void unpaidTabShowsTheDueAndSendsAReminder() throws Exception {
        signInAs("9000000001", "1234");
        assertEquals(HomeActivity.class, screen.get().getClass());

        // Builds the payments intent the way a deeplink would, with SCREEN_PAYMENTS and the tab
        // label Unpaid as paramOne. The trailing 3 is the same user type that signedIn sets for
        // tutors.
        open(DeeplinkNavigator.INSTANCE.buildIntent(screen.get(), link("SCREEN_PAYMENTS", "Unpaid"), 3));
        settle(1500);
        UnpaidFragment unpaid = tab(UnpaidFragment.class);
        // The due total for the two rows listed below.
        assertEquals("Due ₹9000.00", unpaid.tv_due_amount.getText().toString());
        assertEquals(2, unpaid.ll_container.getChildCount());
        assertEquals("Sam Student", text(unpaid.ll_container.getChildAt(0), R.id.tv_name));
        unpaid.ll_container.getChildAt(0).findViewById(R.id.tv_send_reminder).performClick();
        settle(1000);
        assertEquals("Reminder sent successfully !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upcomingAndPaidTabsListTheirFees() throws Exception {
        // Tutor id -1. The last test shows this reads the fees with both unpaid rows, whereas
        // tutor id 12 gets none.
        signedIn(-1);
        open(payments("Upcoming"));
        settle(1500);
        PaymentsActivity payments = (PaymentsActivity) screen.get();
        // The Upcoming label opens pager page 1. The paid tab is selected further down at index 2.
        assertEquals(1, payments.view_pager_payments.getCurrentItem());
        UpcomingFragment upcoming = tab(UpcomingFragment.class);
        assertEquals("Upcoming ₹8000.00", upcoming.tv_upcoming_amount.getText().toString());
        assertEquals(2, upcoming.ll_container.getChildCount());
        assertEquals("Ria Student", text(upcoming.ll_container.getChildAt(0), R.id.tv_name));

        payments.tab_layout_payments.getTabAt(2).select();
        settle(1500);
        PaidFragment paid = tab(PaidFragment.class);
        assertEquals("Paid ₹5000.00", paid.tv_paid_amount.getText().toString());
        assertEquals(1, paid.ll_container.getChildCount());
        assertEquals("Term fee Installment - 1", text(paid.ll_container.getChildAt(0), R.id.tv_installment));
        // Paid rows hide the reminder action that unpaid rows offer.
        assertEquals(View.GONE, paid.ll_container.getChildAt(0).findViewById(R.id.tv_send_reminder).getVisibility());
    }

    @Test
    public void aBatchTickedInTheFilterLeavesOutTheFeesOfStudentsOutsideIt() throws Exception {
        signInAs("9000000001", "1234");
        // Opens the drawer and takes its second option. That option must lead to PaymentsActivity,
        // since tab casts the screen to it.
        screen.get().findViewById(R.id.menu_button).performClick();
        ((HomeActivity) screen.get()).rv_drawer_options.getChildAt(1).performClick();
        settle(1500);
        UnpaidFragment unpaid = tab(UnpaidFragment.class);
        assertEquals(2, unpaid.ll_container.getChildCount());
        assertEquals("Physics Class 9", text(unpaid.rv_batches.getChildAt(1), R.id.tv_batch_name));
        // Ticks the second batch in the filter. Afterwards the unpaid tab must show no rows and a
        // due total of 0.00.
        unpaid.rv_batches.getChildAt(1).findViewById(R.id.tv_batch_name).performClick();
        // Polled with await, because both the total and the row count have to change before the
        // check passes.
        await(() -> "Due ₹0.00".equals(unpaid.tv_due_amount.getText().toString()) && unpaid.ll_container.getChildCount() == 0);

        ((PaymentsActivity) screen.get()).tab_layout_payments.getTabAt(1).select();
        // The batch is clicked again in the upcoming tab's own list. Upcoming then drops from two
        // rows (8000.00) to one row of 2000.00.
        UpcomingFragment upcoming = tab(UpcomingFragment.class);
        upcoming.rv_batches.getChildAt(1).findViewById(R.id.tv_batch_name).performClick();
        await(() -> "Upcoming ₹2000.00".equals(upcoming.tv_upcoming_amount.getText().toString()) && upcoming.ll_container.getChildCount() == 1);
        assertEquals("Ria Student", text(upcoming.ll_container.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void studentsTabListsTheStudentsWhoseDetailsSendAReminder() throws Exception {
        signedIn(-1);
        open(payments("Students"));
        settle(1500);
        PaymentStudentsFragment students = tab(PaymentStudentsFragment.class);
        assertEquals(2, students.ll_students.getChildCount());
        // Student rows on this tab are plain TextViews, not rows holding tv_name as on the other
        // tabs.
        assertEquals("Sam Student", ((TextView) students.ll_students.getChildAt(0)).getText().toString());
        students.ll_students.getChildAt(0).performClick();
        settle(1500);

        StudentPaymentDetailsActivity details = (StudentPaymentDetailsActivity) screen.get();
        assertEquals("Due ₹9000.00", details.tv_due_amount.getText().toString());
        assertEquals("Paid ₹5000.00", details.tv_paid_amount.getText().toString());
        assertEquals(2, details.ll_container.getChildCount());
        details.ll_container.getChildAt(0).findViewById(R.id.tv_send_reminder).performClick();
        settle(1000);
        assertEquals("Reminder sent successfully !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordFromTheStructureForTwoStudentsIsCreated() throws Exception {
        signedIn(-1);
        open(DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link("CREATE_PAYMENT", null), 3));
        settle(1500);
        FeeRecordActivity feeRecord = (FeeRecordActivity) screen.get();
        // Three structure entries. The first is the 8000.00 term fee that the record is built
        // from.
        assertEquals(3, feeRecord.ll_container.getChildCount());
        assertEquals("Term fee (₹8000.00)", ((TextView) feeRecord.ll_container.getChildAt(0)).getText().toString());
        feeRecord.ll_container.getChildAt(0).performClick();

        feeRecord.tv_students.performClick();
        // Captures the result request before the student list opens. Robolectric does not deliver
        // activity results by itself, so the list's selection is later handed back to feeRecord
        // with receiveResult.
        Intent pick = shadowOf(feeRecord).peekNextStartedActivityForResult().intent;
        settle(1500);
        StudentListActivity studentList = (StudentListActivity) screen.get();
        assertEquals(2, studentList.ll_students.getChildCount());
        // Picking both students gives the "2 students selected" label and the student ids 21 and
        // 22 checked in the stored record.
        studentList.ll_students.getChildAt(0).performClick();
        studentList.ll_students.getChildAt(1).performClick();
        studentList.tv_done.performClick();
        shadowOf(feeRecord).receiveResult(pick, Activity.RESULT_OK, shadowOf(studentList).getResultIntent());
        assertEquals("2 students selected", feeRecord.tv_students.getText().toString());

        feeRecord.tv_next.performClick();
        settle(1000);
        PaymentsInstallmentsActivity installments = (PaymentsInstallmentsActivity) screen.get();
        // The first student's name plus a count of the others.
        assertEquals("Sam Student and 1 more", installments.tv_fee_record_student_name.getText().toString());
        assertEquals(2, installments.ll_container.getChildCount());
        installments.tv_done.performClick();
        settle(1500);
        assertEquals("Record created successfully !!", ShadowToast.getTextOfLatestToast());
        assertTrue(installments.isFinishing());
        // Read back from the backend: structure 1, both student ids in selection order, and two
        // instalments.
        JsonObject created = stored("fees/record").getAsJsonObject("data");
        assertEquals(1, created.get("structureId").getAsInt());
        assertEquals("[21,22]", created.get("studentId").toString());
        assertEquals(2, created.getAsJsonArray("instalments").size());
        open(payments("Unpaid"));
        settle(1500);
        UnpaidFragment unpaid = tab(UnpaidFragment.class);
        // Two new due rows join the original two, and the due total rises from 9000.00 to
        // 19000.00.
        assertEquals(4, unpaid.ll_container.getChildCount());
        assertEquals("Due ₹19000.00", unpaid.tv_due_amount.getText().toString());
        // The fourth row belongs to the second student of the new record. Its reminder must work
        // like those on seeded rows.
        assertEquals("Ria Student", text(unpaid.ll_container.getChildAt(3), R.id.tv_name));
        unpaid.ll_container.getChildAt(3).findViewById(R.id.tv_send_reminder).performClick();
        settle(1000);
        assertEquals("Reminder sent successfully !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createAnswerWithAPromptShowsTheValidationErrorsAndKeepsTheScreen() throws Exception {
        signedIn(-1);
        // Posts a prompt body to fees/record before the screen opens. The create that follows must
        // come back with that title and subTitle, shown joined by a newline.
        post("fees/record", "{\"prompt\": {\"title\": \"Record exists\", \"subTitle\": \"Sam Student already has this record\"}}");
        open(new Intent(RuntimeEnvironment.getApplication(), PaymentsInstallmentsActivity.class)
                .putExtra("param_fee_record", newRecord()));
        settle(500);
        PaymentsInstallmentsActivity installments = (PaymentsInstallmentsActivity) screen.get();
        installments.tv_done.performClick();
        settle(1500);
        assertEquals(View.VISIBLE, installments.tv_message.getVisibility());
        assertEquals("Record exists\nSam Student already has this record", installments.tv_message.getText().toString());
        // After the prompt, the screen stays open rather than finishing.
        assertFalse(installments.isFinishing());
    }

    @Test
    public void offlinePaymentIsPostedAndTheInstalmentShowsPaid() throws Exception {
        signedIn(-1);
        FeeRecord record = new FeeRecord();
        record.setId(1);
        // Only the id is set. The student name and the instalment rows shown next come from the
        // backend for record 1.
        open(new Intent(RuntimeEnvironment.getApplication(), PaymentsInstallmentsActivity.class).putExtra("param_fee_record", record));
        settle(1500);
        PaymentsInstallmentsActivity installments = (PaymentsInstallmentsActivity) screen.get();
        assertEquals("Sam Student", installments.tv_fee_record_student_name.getText().toString());
        // The second row is the unpaid instalment whose id, 2, appears in the posted payment.
        View unpaid = installments.ll_container.getChildAt(1);
        assertEquals("Unpaid", text(unpaid, R.id.tv_instalment_is_paid));
        unpaid.findViewById(R.id.tv_record_payment).performClick();
        Intent request = shadowOf(installments).peekNextStartedActivityForResult().intent;
        settle(1000);

        RecordPaymentActivity recordPayment = (RecordPaymentActivity) screen.get();
        // Spinner position 2 must post the payment mode cheque. The remarks are posted exactly as
        // typed.
        recordPayment.spinner_payment_mode.setSelection(2);
        recordPayment.et_remarks.setText("UPI ref 88231");
        recordPayment.tv_record_payment.performClick();
        settle(1500);
        assertTrue(recordPayment.isFinishing());
        JsonObject payment = stored("fees/record/payment").getAsJsonObject("data");
        assertEquals(2, payment.get("instalmentId").getAsInt());
        assertEquals(1, payment.get("recordId").getAsInt());
        assertEquals("cheque", payment.get("paymentMode").getAsString());
        assertEquals("UPI ref 88231", payment.get("remarks").getAsString());

        // Hands RecordPaymentActivity's result code and intent back to the instalments screen by
        // hand. The screen then shows that row as Paid.
        shadowOf(installments).receiveResult(request, shadowOf(recordPayment).getResultCode(), shadowOf(recordPayment).getResultIntent());
        assertEquals("Paid", text(installments.ll_container.getChildAt(1), R.id.tv_instalment_is_paid));
        open(payments("Unpaid"));
        settle(1500);
        // Due falls from 9000.00 to 6000.00 and paid rises from 5000.00 to 8000.00, so the
        // recorded instalment was 3000.00. It leaves the unpaid list and becomes the second paid
        // row.
        assertEquals("Due ₹6000.00", tab(UnpaidFragment.class).tv_due_amount.getText().toString());
        assertEquals(1, tab(UnpaidFragment.class).ll_container.getChildCount());
        open(payments("Paid"));
        settle(1500);
        assertEquals("Paid ₹8000.00", tab(PaidFragment.class).tv_paid_amount.getText().toString());
        assertEquals("Term fee Installment - 2", text(tab(PaidFragment.class).ll_container.getChildAt(1), R.id.tv_installment));
    }

    @Test
    public void anUnpaidInstalmentDeletedFromTheRecordLeavesItAndTheUpcomingTab() throws Exception {
        signedIn(-1);
        FeeRecord record = new FeeRecord();
        // Record 351 has two instalments. Deleting the second one and saving must report an update
        // rather than a create.
        record.setId(351);
        open(new Intent(RuntimeEnvironment.getApplication(), PaymentsInstallmentsActivity.class).putExtra("param_fee_record", record));
        settle(1500);
        PaymentsInstallmentsActivity installments = (PaymentsInstallmentsActivity) screen.get();
        assertEquals(2, installments.ll_container.getChildCount());
        installments.ll_container.getChildAt(1).findViewById(R.id.tv_instalment_delete).performClick();
        installments.tv_done.performClick();
        settle(1500);
        assertEquals("Record updated successfully !!", ShadowToast.getTextOfLatestToast());

        open(new Intent(RuntimeEnvironment.getApplication(), PaymentsInstallmentsActivity.class).putExtra("param_fee_record", record));
        settle(1500);
        // Reopening reads the record from the backend again, which now lists one instalment.
        // Upcoming falls from two rows (8000.00) to one row of 2000.00, so the deleted instalment
        // was 6000.00.
        assertEquals(1, ((PaymentsInstallmentsActivity) screen.get()).ll_container.getChildCount());
        open(payments("Upcoming"));
        settle(1500);
        UpcomingFragment upcoming = tab(UpcomingFragment.class);
        assertEquals("Upcoming ₹2000.00", upcoming.tv_upcoming_amount.getText().toString());
        assertEquals(1, upcoming.ll_container.getChildCount());
    }

    @Test
    public void receiptDownloads() throws Exception {
        Bundle bundle = new Bundle();
        // The test expects the file to be saved under the last path segment of this URL, 1.
        bundle.putString("param_download_url", backend.url() + "fees/receipts/1");
        // The service is built and started directly, with no screen or sign-in.
        Robolectric.buildService(DownloadPaymentReceiptService.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadPaymentReceiptService.class).putExtra("param_bundle", bundle))
                .create().startCommand(0, 1);
        File receipt = new File(Environment.getExternalStorageDirectory() + "/Learnbox/Learnbox Receipts", "1");
        // Polls for up to ten seconds until the file exists and is not empty. Each round idles the
        // main looper so posted work can run. If the file never appears, reading it after the loop
        // fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!(receipt.exists() && receipt.length() > 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(new String(Files.readAllBytes(receipt.toPath()), StandardCharsets.UTF_8).contains("Receipt 1: Term fee"));
    }

    @Test
    public void aTutorReadsTheAdminFeesWithNoTutorIdForMinusOneAndAStudentTheStudentFees() throws Exception {
        signedIn(-1);
        open(payments("Unpaid"));
        settle(1500);
        UnpaidFragment unpaid = tab(UnpaidFragment.class);
        assertEquals("Due ₹9000.00", unpaid.tv_due_amount.getText().toString());
        assertEquals(2, unpaid.ll_container.getChildCount());

        // Tutor id 12 gets no unpaid rows from the same backend.
        signedIn(12);
        open(payments("Unpaid"));
        settle(1500);
        assertEquals(0, tab(UnpaidFragment.class).ll_container.getChildCount());

        // With a student token and user type 1, the tab must read students/fees/summary. The
        // backend's request log proves that endpoint was hit.
        dataManager().setAccessToken("student-token");
        dataManager().setCurrentUserType(1);
        open(payments("Unpaid"));
        settle(1500);
        assertFalse(backend.received("students/fees/summary").isEmpty());
        assertEquals("Due ₹9000.00", tab(UnpaidFragment.class).tv_due_amount.getText().toString());
    }

    /**
     * A deeplink model with only screen and paramOne set.
     */
    private static DeeplinkModel link(String screenName, String paramOne) {
        DeeplinkModel model = new DeeplinkModel();
        model.setScreen(screenName);
        model.setParamOne(paramOne);
        return model;
    }

    /**
     * EXTRA_TAB_NAME picks the starting tab by its label.
     */
    private static Intent payments(String tab) {
        return new Intent(RuntimeEnvironment.getApplication(), PaymentsActivity.class).putExtra("EXTRA_TAB_NAME", tab);
    }

    /**
     * An unsaved record for one student (student id 21) with a single 8000 instalment. It sets
     * gstType -1 and an empty deselected list, and sets no id.
     */
    private static FeeRecord newRecord() {
        StudentBaseModel student = new StudentBaseModel(102, "Sam Student", null);
        student.setStudentId(21);
        ArrayList<StudentBaseModel> students = new ArrayList<>();
        students.add(student);
        FeeRecordInstalment instalment = new FeeRecordInstalment();
        instalment.setDiscountedAmount(8000);
        instalment.setDueDate("2026-12-20");
        ArrayList<FeeRecordInstalment> instalments = new ArrayList<>();
        instalments.add(instalment);
        FeeRecord record = new FeeRecord();
        record.setStructureId(1);
        record.setName("Term fee");
        record.setGstType(-1);
        record.setDiscountedAmount(8000);
        record.setLocalSelectedStudents(students);
        record.setLocalDeselectedStudents(new ArrayList<>());
        record.setInstalments(instalments);
        return record;
    }

    /**
     * Writes the session straight to the data manager instead of going through the sign-in
     * screens. User type 3 is the tutor type, and the tutor id is whatever the caller passes.
     */
    private static void signedIn(int tutorId) {
        dataManager().setAccessToken("tutor-token");
        dataManager().setCurrentUserType(3);
        dataManager().setCurrentTutorId(tutorId);
    }

    private static ChatComponent dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /**
     * Returns the first fragment of the given type among PaymentsActivity's fragments. It works
     * only while that activity is on screen, and throws an AssertionError naming the type when
     * none matches.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : ((PaymentsActivity) screen.get()).getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment)) return (T) fragment;
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads a path straight from the backend with the tutor token, outside the app, and fails
     * unless the answer is 200. The whole JSON body is returned, so callers take its data object
     * themselves.
     */
    private JsonObject stored(String path) throws Exception {
        Request request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Posts JSON to the backend with the tutor token. It only checks that a body came back, not
     * the status code.
     */
    private void post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertNotNull(response.body());
        }
    }
}
