/*
 * Payments flows across the profile's payments tab and the tutor's fee-management screens: a
 * student paying an instalment, a tutor recording an offline payment, a tutor adding a fee record,
 * a record deleted from the profile, and the tutorId sent for fee structures. openPayments reaches
 * the profile through a web link, switches the tab pager and returns the payments fragment. group
 * picks a titled group out of that fragment's adapter rows. tabLoads counts profile data requests
 * per tab so a test can prove a reload. Most assertions read the backend's received log, where
 * each request carries its method, query and body.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.di.payments.a.PaymentsAdapter;
import app.di.payments.a.StudentPaymentsFragment;
import app.tabs.mvp.UserProfileFragment;
import co.valmera.app.ui.student.payfee.PayFeeActivity;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.home.HomeActivity;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ScreenTest {

    /**
     * Path of the profile data request. tabLoads filters its log by the tabCategoryId query
     * parameter.
     */
    private static final String TAB_DATA = "v2/profiles/users/data";

    @Test
    public void aStudentPaysTheUnpaidInstalmentFromThePaymentsTabAndTheTabReloadsItPaid() throws Exception {
        signInAs("9000000002", "2345");
        StudentPaymentsFragment payments = openPayments("SCREEN_PROFILE", 1);
        FragmentActivity profileScreen = payments.requireActivity();
        RecyclerView list = payments.requireView().findViewById(R.id.rv_payements);
        // Tapping the row opens a dialog whose pay button leads to PayFeeActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_fees).performClick();
        settle(1000);
        PayFeeActivity payFee = (PayFeeActivity) screen.get();
        // Payments-tab loads counted before paying, so the later check can prove exactly one
        // reload.
        int loads = tabLoads("6");

        payFee.onPaymentSuccess("pay_TAB1");
        settle(1500);
        assertTrue(payFee.isFinishing());
        List<JsonObject> paid = backend.received("students/fees/transactions/pay");
        // The pay request sent instalment 401, the one tapped at adapter position 1.
        assertEquals(401, paid.get(0).getAsJsonObject("body").getAsJsonArray("instalments").get(0).getAsInt());
        // Delivering PayFeeActivity's result to the profile screen is what leads to the tab reload
        // checked next.
        shadowOf(profileScreen).receiveResult(payFee.getIntent(), shadowOf(payFee).getResultCode(), shadowOf(payFee).getResultIntent());
        settle(1000);
        assertEquals(loads + 1, tabLoads("6"));
        PaymentsAdapter.Group paidGroup = group(list, "Paid");
        // After the reload, 401 is the second instalment of the Paid group, with isPaid set to 1.
        assertEquals(401, paidGroup.instalments.get(1).id);
        assertEquals(1, paidGroup.instalments.get(1).isPaid);
    }

    @Test
    public void theTutorRecordsAnOfflinePaymentForTheProfilesDueInstalment() throws Exception {
        signInAs("9000000001", "1234");
        // The tutor views student 102's profile, with the pager moved to tab index 3.
        StudentPaymentsFragment payments = openPayments("USER_PROFILE&paramOne=102", 3);
        FragmentActivity profileScreen = payments.requireActivity();
        ((RecyclerView) payments.requireView().findViewById(R.id.rv_payements)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet names the student whose profile is open.
        assertEquals("Sam Student", ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
        sheet.findViewById(R.id.tv_record_payment).performClick();
        settle(1000);
        RecordPaymentActivity record = (RecordPaymentActivity) screen.get();
        // The remarks typed here must reach the backend and later appear on the paid sheet as
        // notes.
        record.et_remarks.setText("Paid at the desk");
        int loads = tabLoads("6");

        record.tv_record_payment.performClick();
        settle(1500);
        assertEquals("Payment recorded", ShadowToast.getTextOfLatestToast());
        JsonObject body = backend.received("fees/record/payment").get(0).getAsJsonObject("body");
        // The record request names the instalment and its fee record, 351.
        assertEquals(401, body.get("instalmentId").getAsInt());
        assertEquals(351, body.get("recordId").getAsInt());
        assertEquals("Paid at the desk", body.get("remarks").getAsString());
        // Returning the record screen's result to the profile is what makes the payments tab load
        // again.
        shadowOf(profileScreen).receiveResult(record.getIntent(), shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        settle(1000);
        assertEquals(loads + 1, tabLoads("6"));
        RecyclerView list = payments.requireView().findViewById(R.id.rv_payements);
        PaymentsAdapter.Group paidGroup = group(list, "Paid");
        assertEquals(401, paidGroup.instalments.get(1).id);

        // Measuring and laying out the list at 1080 by 5000 pixels lets it bind holders for rows
        // further down. findViewHolderForAdapterPosition returns null for a position with no bound
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // The row's adapter position is found by looking up the instalment object itself in the
        // adapter's rows list.
        list.findViewHolderForAdapterPosition(((PaymentsAdapter) list.getAdapter()).rows.indexOf(paidGroup.instalments.get(1))).itemView.performClick();
        Dialog paidSheet = ShadowDialog.getLatestDialog();
        assertEquals("Paid by Cash", ((TextView) paidSheet.findViewById(R.id.tv_payment_mode)).getText().toString());
        assertEquals("Notes: Paid at the desk", ((TextView) paidSheet.findViewById(R.id.tv_notes)).getText().toString());
        // The permission is granted before download is tapped so that the tap starts the download
        // service. That service's bundle carries the receipt URL read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        paidSheet.findViewById(R.id.tv_download_receipt).performClick();
        String receipt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()
                .getBundleExtra("param_bundle").getString("param_download_url");
        try (InputStream in = new URL(receipt).openStream()) {
            // The URL points at the stub backend, which serves a text receipt naming instalment
            // 401.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("Receipt 401: Annual Maths Fee, instalment 1"));
        }
    }

    @Test
    public void aRecordDeletedOnTheProfileLeavesTheFeeDetailsAndThePaymentsScreenWhenBack() throws Exception {
        signInAs("9000000001", "1234");
        // Opening the drawer and tapping its second entry leads to PaymentsActivity.
        screen.get().findViewById(R.id.menu_button).performClick();
        ((HomeActivity) screen.get()).rv_drawer_options.getChildAt(1).performClick();
        settle(1500);
        // The controllers are kept because screen follows the newest activity. The test later
        // restarts each one and points screen back at it.
        ActivityController<? extends Activity> paymentsScreen = screen;
        PaymentsActivity payments = (PaymentsActivity) screen.get();
        UnpaidFragment unpaid = (UnpaidFragment) payments.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnpaidFragment).findFirst().get();
        // Before the delete, both unpaid instalments are listed.
        assertEquals(List.of("Annual Maths Fee Installment - 1", "Term fee Installment - 2"), instalments(unpaid.ll_container));
        // Page 3 of the pager shows the students list.
        payments.view_pager_payments.setCurrentItem(3);
        settle(1500);
        PaymentStudentsFragment students = (PaymentStudentsFragment) payments.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentStudentsFragment).findFirst().get();
        students.ll_students.getChildAt(0).performClick();
        // Pausing and stopping the payments screen matches it going behind the details screen.
        paymentsScreen.pause().stop();
        settle(1500);
        ActivityController<? extends Activity> detailsScreen = screen;
        StudentPaymentDetailsActivity details = (StudentPaymentDetailsActivity) screen.get();
        assertEquals(2, details.ll_container.getChildCount());

        // The details screen is stopped as well before the profile is opened over it.
        detailsScreen.pause().stop();
        StudentPaymentsFragment profile = openPayments("USER_PROFILE&paramOne=102", 3);
        ((RecyclerView) profile.requireView().findViewById(R.id.rv_payements)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The edit entry opens the record's instalments screen, and its delete removes record 351.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_edit).performClick();
        settle(1500);
        ((PaymentsInstallmentsActivity) screen.get()).tv_delete.performClick();
        settle(1500);
        // Received entries carry the HTTP method, so the DELETE can be told apart from other calls
        // on the same path.
        assertTrue(backend.received("fees/record/351").stream().anyMatch(r -> "DELETE".equals(r.get("method").getAsString())));

        // Restarting and resuming the details screen acts as returning to it. It must reload and
        // now list only instalment 2.
        detailsScreen.restart().resume();
        screen = detailsScreen;
        settle(1500);
        assertEquals(List.of("Installment - 2"), instalments(details.ll_container));
        // Transaction loads are counted before the payments screen resumes, which shows that it
        // refetches on return.
        int loads = backend.received("fees/transactions").size();
        paymentsScreen.restart().resume();
        screen = paymentsScreen;
        settle(1500);
        assertTrue(backend.received("fees/transactions").size() > loads);
        payments.view_pager_payments.setCurrentItem(0);
        settle(1500);
        unpaid = (UnpaidFragment) payments.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnpaidFragment).findFirst().get();
        // The unpaid list, looked up again after the pager returns to page 0, no longer holds the
        // deleted record's Annual Maths Fee instalment.
        assertEquals(List.of("Term fee Installment - 2"), instalments(unpaid.ll_container));
    }

    /**
     * Collects the tv_installment text of each child row in order. A row without that view makes
     * this throw.
     */
    private static List<String> instalments(ViewGroup rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_installment)).getText().toString());
        return texts;
    }

    @Test
    public void anotherStudentsProfileHasThePaymentsTabWithHerFees() throws Exception {
        signInAs("9000000001", "1234");
        // Student 103's profile shows her own Term fee instalment at position 1.
        StudentPaymentsFragment payments = openPayments("USER_PROFILE&paramOne=103", 2);
        RecyclerView list = payments.requireView().findViewById(R.id.rv_payements);
        assertEquals("Term fee - Instalment 1: ₹2000.00", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    @Test
    public void anActivePremiumTutorsAddPaymentRecordMakesARecordThatTheProfileLists() throws Exception {
        // Tutor 9000000008 adds a fee record from student 106's profile, starting from the tab's
        // empty_button.
        signInAs("9000000008", "8080");
        StudentPaymentsFragment payments = openPayments("USER_PROFILE&paramOne=106", 1);
        FragmentActivity profileScreen = payments.requireActivity();
        payments.requireView().findViewById(R.id.empty_button).performClick();
        settle(1000);
        FeeRecordActivity feeRecord = (FeeRecordActivity) screen.get();
        assertEquals("Term fee (₹6000.00)", ((TextView) feeRecord.ll_container.getChildAt(0)).getText().toString());
        feeRecord.ll_container.getChildAt(0).performClick();
        feeRecord.tv_students.performClick();
        // The started-for-result intent is captured so the picked students can be returned to
        // FeeRecordActivity against it.
        Intent pick = shadowOf(feeRecord).peekNextStartedActivityForResult().intent;
        settle(1000);
        StudentListActivity students = (StudentListActivity) screen.get();
        students.ll_students.getChildAt(0).performClick();
        students.tv_done.performClick();
        // The student list's result is handed to FeeRecordActivity by hand, which fills in the
        // chosen student.
        shadowOf(feeRecord).receiveResult(pick, Activity.RESULT_OK, shadowOf(students).getResultIntent());
        feeRecord.tv_next.performClick();
        settle(1000);
        ((PaymentsInstallmentsActivity) screen.get()).tv_done.performClick();
        settle(1500);
        assertEquals("Record created successfully !!", ShadowToast.getTextOfLatestToast());

        // The profile receives only RESULT_OK with no data, and that is enough for it to reload
        // the tab.
        shadowOf(profileScreen).receiveResult(feeRecord.getIntent(), Activity.RESULT_OK, null);
        settle(1000);
        RecyclerView list = payments.requireView().findViewById(R.id.rv_payements);
        // The new record's first instalment shows ₹3000.00 of the ₹6000.00 structure picked above,
        // and one instalment is listed under Upcoming.
        assertEquals("Term fee - Instalment 1: ₹3000.00", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertEquals(1, group(list, "Upcoming").instalments.size());
    }

    @Test
    public void aCaretakerIdOfMinusOneIsSentAsNoTutorId() throws Exception {
        signInAs("9000000001", "1234");
        // Opened without CARETAKER_TUTOR_ID, the structures request carries no tutorId query
        // parameter.
        open(new Intent(RuntimeEnvironment.getApplication(), StructuresSettingsActivity.class));
        settle(1000);
        assertFalse(backend.received("fees/structure").get(0).getAsJsonObject("query").has("tutorId"));
        // With the extra set to 12, the second request sends tutorId as the string "12".
        open(new Intent(RuntimeEnvironment.getApplication(), StructuresSettingsActivity.class)
                .putExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, 12));
        settle(1000);
        assertEquals("12", backend.received("fees/structure").get(1).getAsJsonObject("query").get("tutorId").getAsString());
    }

    /**
     * Builds a browsable VIEW intent for the app's web link, with the screen and its parameters in
     * the query. The package manager picks the activity that handles it, and that activity is
     * opened explicitly; get(0) throws if nothing matches. The profile's pager is then moved to
     * tab, and the first StudentPaymentsFragment among the profile's child fragments is returned.
     */
    private StudentPaymentsFragment openPayments(String screenAndParams, int tab) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=" + screenAndParams))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2000);
        // The profile fragment is taken as the first fragment of the opened activity.
        UserProfileFragment profile = (UserProfileFragment) ((FragmentActivity) screen.get()).getSupportFragmentManager().getFragments().get(0);
        ((ViewPager) profile.requireView().findViewById(R.id.viewPagerProfileTabs)).setCurrentItem(tab);
        settle(1500);
        return (StudentPaymentsFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentPaymentsFragment).findFirst().get();
    }

    /**
     * Scans the adapter's mixed rows for the Group with this title and fails the test if there is
     * none.
     */
    private static PaymentsAdapter.Group group(RecyclerView list, String title) {
        for (Object row : ((PaymentsAdapter) list.getAdapter()).rows)
            if (row instanceof PaymentsAdapter.Group && ((PaymentsAdapter.Group) row).title.equals(title)) return (PaymentsAdapter.Group) row;
        throw new AssertionError("no " + title + " group");
    }

    /**
     * Counts logged profile-data requests whose tabCategoryId query parameter equals the given id,
     * compared as strings.
     */
    private int tabLoads(String tabCategoryId) {
        return (int) backend.received(TAB_DATA).stream()
                .filter(r -> tabCategoryId.equals(r.getAsJsonObject("query").get("tabCategoryId").getAsString())).count();
    }
}
