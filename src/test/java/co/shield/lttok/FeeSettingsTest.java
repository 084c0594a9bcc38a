/*
 * Robolectric tests for the tutor's fee settings: fee structures with batches and instalments,
 * deleting a structure, the EMI switch, tax details, notification choices, caretakers and the EMI
 * scheme list. The @Before method signs the tutor in before each test. Helpers open the settings
 * screen and check that it loaded fee settings id 1, open the structures list and assert its row
 * count, hand a child activity's result back to its parent, and read saved state with a raw GET to
 * the backend using the tutor token, so checks do not depend on any screen.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.EditInstallmentActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import app.network.api.RetrofitClients;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeeSettingsTest extends ScreenTest {

    @Before
    public void signInTutor() throws Exception {
        signInAs("9000000001", "1234");
    }

    @Test
    public void aStructureWithABatchAndTwoInstalmentsIsListedAndAnEditReplacesIt() throws Exception {
        // The list starts with three structures, and after the create below the same helper
        // expects four.
        StructuresSettingsActivity structures = openStructures(3);
        structures.findViewById(R.id.tv_add_new).performClick();
        settle(1500);
        FeeStructureActivity structure = (FeeStructureActivity) screen.get();
        // The first batch checkbox is labelled with the tutor's batch, and checking it links the
        // new structure to that batch.
        assertEquals("Maths Class 10", ((CheckBox) structure.ll_batches.getChildAt(0)).getText().toString());
        ((CheckBox) structure.ll_batches.getChildAt(0)).setChecked(true);
        structure.et_name.setText("Science Fee");
        structure.et_fee_amount.setText("8000");
        structure.findViewById(R.id.tv_next).performClick();
        settle(1000);
        StructureInstallmentsActivity instalments = (StructureInstallmentsActivity) screen.get();
        // Two instalments are added, 5000 due at day 0 and 3000 after 90 days; 5000 + 3000 = 8000,
        // the fee entered above.
        addInstalment(instalments, "5000", "0");
        addInstalment(instalments, "3000", "90");
        instalments.findViewById(R.id.tv_done).performClick();
        settle(1500);
        assertEquals("Fee structure created", ShadowToast.getTextOfLatestToast());
        assertTrue(instalments.isFinishing());

        // The created structure is appended as the fourth row, at index 3.
        View created = openStructures(4).ll_container.getChildAt(3);
        assertEquals("Science Fee", ((TextView) created.findViewById(R.id.tv_structure_name)).getText().toString());
        created.findViewById(R.id.tv_edit).performClick();
        settle(1500);
        structure = (FeeStructureActivity) screen.get();
        // On edit the batch checkbox comes back checked and the instalments are kept, so only the
        // name changes in this pass.
        assertTrue(((CheckBox) structure.ll_batches.getChildAt(0)).isChecked());
        structure.et_name.setText("Science Term Fee");
        structure.findViewById(R.id.tv_next).performClick();
        settle(1000);
        instalments = (StructureInstallmentsActivity) screen.get();
        // The second instalment is rendered from its stored amount and day count, with two
        // decimals and the rupee sign.
        assertEquals("Instalment 2: ₹3000.00 after 90 days", ((TextView) instalments.ll_container.getChildAt(1)).getText().toString());
        instalments.findViewById(R.id.tv_done).performClick();
        settle(1500);

        // The row count is still four after the edit, so the edit replaced the structure in place
        // instead of adding a new one, and the fee stays at 8000.00.
        View edited = openStructures(4).ll_container.getChildAt(3);
        assertEquals("Science Term Fee", ((TextView) edited.findViewById(R.id.tv_structure_name)).getText().toString());
        assertEquals("₹8000.00", ((TextView) edited.findViewById(R.id.tv_fee_amount)).getText().toString());
    }

    @Test
    public void aStructureIsDeleted() throws Exception {
        StructuresSettingsActivity structures = openStructures(3);
        // Rows carry their structure id as a view tag, so findViewWithTag(302) picks the structure
        // to delete whatever its position.
        structures.ll_container.findViewWithTag(302).findViewById(R.id.tv_delete).performClick();
        settle(1500);
        assertEquals("Fee structure deleted", ShadowToast.getTextOfLatestToast());
        // Three rows drop to two, and the row that followed the deleted one moves up to index 1.
        assertEquals(2, structures.ll_container.getChildCount());
        assertEquals("Annual Maths Fee", ((TextView) structures.ll_container.getChildAt(1).findViewById(R.id.tv_structure_name)).getText().toString());
    }

    @Test
    public void ezCreditTurnedOnIsOnWhenReopenedFromPaymentsAndOffSendsEzEmiAvailableZero() throws Exception {
        // The second drawer option opens the payments screen. Its controller is kept because
        // settingsFrom resets screen to it before each visit.
        screen.get().findViewById(R.id.menu_button).performClick();
        ((HomeActivity) screen.get()).rv_drawer_options.getChildAt(1).performClick();
        settle(1500);
        ActivityController<? extends Activity> payments = screen;
        PaymentSettingsActivity settings = settingsFrom(payments);
        // The switch starts off, and the click below turns it on.
        assertFalse(settings.swEasyEmiStatus.isChecked());
        settings.swEasyEmiStatus.performClick();
        settle(1000);
        // Finishing settings returns to payments, where settingsFrom opens settings again, so the
        // switch state is read from freshly loaded fee settings.
        settings.finish();

        settings = settingsFrom(payments);
        assertTrue(settings.swEasyEmiStatus.isChecked());
        settings.swEasyEmiStatus.performClick();
        settle(1000);
        // Turning the switch back off is checked in the stored settings, where ezEMIAvailable
        // becomes 0, rather than on the screen.
        assertEquals(0, stored("fees/settings").getAsJsonObject("data").get("ezEMIAvailable").getAsInt());
    }

    @Test
    public void taxDetailsAreSavedAndTheTaxStored() throws Exception {
        openSettings().findViewById(R.id.ll_tax_details).performClick();
        settle(1000);
        TaxDetailsActivity tax = (TaxDetailsActivity) screen.get();
        // Billing details are prefilled from the existing settings before any edit.
        assertEquals("Valmera Academy", tax.et_billing_details.getText().toString());
        tax.et_gstin.setText("29ABCDE1234F1Z5");
        tax.et_tax.setText("18");
        tax.findViewById(R.id.tv_done).performClick();
        settle(1500);
        assertEquals("Tax details saved", ShadowToast.getTextOfLatestToast());
        assertTrue(tax.isFinishing());
        JsonObject saved = stored("fees/settings").getAsJsonObject("data");
        assertEquals("29ABCDE1234F1Z5", saved.get("gstNumber").getAsString());
        assertEquals(18f, saved.get("tax").getAsFloat(), 0f);
        assertEquals(18f, ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.getPlaybackSpeed(), 0f);
    }

    @Test
    public void notificationsAreSaved() throws Exception {
        openSettings().findViewById(R.id.tv_notification).performClick();
        settle(1000);
        PaymentNotificationsActivity notifications = (PaymentNotificationsActivity) screen.get();
        // Option 1 starts on and option 3 starts off. After 3 is turned on and 7 is turned off,
        // the stored notifications object uses the option numbers as keys, with 1 for on and 0 for
        // off.
        assertTrue(notifications.tv_option_1.isChecked());
        assertFalse(notifications.tv_option_3.isChecked());
        notifications.tv_option_3.setChecked(true);
        notifications.tv_option_7.setChecked(false);
        notifications.findViewById(R.id.tv_done).performClick();
        settle(1500);
        assertEquals("Notification settings saved", ShadowToast.getTextOfLatestToast());
        JsonObject saved = stored("fees/settings").getAsJsonObject("data").getAsJsonObject("notifications");
        assertEquals(1, saved.get("1").getAsInt());
        assertEquals(1, saved.get("3").getAsInt());
        assertEquals(0, saved.get("7").getAsInt());
    }

    @Test
    public void theSettingsAreReachedFromThePaymentsScreenAndShowTheCaretakers() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), PaymentsActivity.class));
        // The settings menu item is clicked through the shadow, so no view inside the menu needs
        // to be found and tapped.
        shadowOf(screen.get()).clickMenuItem(R.id.item_settings);
        settle(1500);
        PaymentSettingsActivity settings = (PaymentSettingsActivity) screen.get();
        // Settings opened from payments carry caretaker tutor id 11 and fee settings id 1.
        assertEquals(11, settings.caretakerTutorId);
        assertEquals(1, settings.feeSettings.getId());
        settings.findViewById(R.id.tv_caretakers).performClick();
        settle(1500);
        CaretakerSettingsActivity caretakers = (CaretakerSettingsActivity) screen.get();
        // Each caretaker line shows its label followed by the caretaker's name.
        assertEquals("Fee caretakers: Kiran Caretaker", caretakers.tv_caretakers.getText().toString());
        assertEquals("Enquiry caretakers: Lata Caretaker", caretakers.tv_enquiry_caretakers.getText().toString());
    }

    @Test
    public void theEmiSchemesAreListed() throws Exception {
        openSettings().findViewById(R.id.tvEmiSchemes).performClick();
        settle(1500);
        EzCreditSchemesActivity schemes = (EzCreditSchemesActivity) screen.get();
        // Two schemes are listed. The first shows its name, its terms as 3/0, and a dash in the
        // processing-fee field.
        assertEquals(2, schemes.adapter.getItemCount());
        RecyclerView.ViewHolder first = schemes.rvSchemes.findViewHolderForAdapterPosition(0);
        assertEquals("3 month EMI", ((TextView) first.itemView.findViewById(R.id.tvInstallmentName)).getText().toString());
        assertEquals("Scheme: 3/0", ((TextView) first.itemView.findViewById(R.id.tvScheme)).getText().toString());
        assertEquals("-", ((TextView) first.itemView.findViewById(R.id.tvProcessingFee)).getText().toString());
    }

    @Test
    public void theEmiSchemesThatFailedToLoadLoadAfterARotation() throws Exception {
        PaymentSettingsActivity settings = openSettings();
        // After pointAtClosedPort the schemes request fails, and the await below waits for the
        // view model's error message to appear.
        pointAtClosedPort();
        settings.findViewById(R.id.tvEmiSchemes).performClick();
        settle(500);
        EzCreditSchemesActivity failed = (EzCreditSchemesActivity) screen.get();
        await(() -> failed.viewModel.getErrorMessage().getValue() != null);
        // The base URL property is restored before the recreate, so the new activity instance
        // loads both schemes. The await reads the recreated activity from screen, not the failed
        // one.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        screen.recreate();
        await(() -> ((EzCreditSchemesActivity) screen.get()).adapter.getItemCount() == 2);
    }

    /**
     * Opens settings fresh on each call, so the count check always reads a newly loaded list.
     */
    private StructuresSettingsActivity openStructures(int count) throws Exception {
        openSettings().findViewById(R.id.tv_fee_structure).performClick();
        settle(1500);
        StructuresSettingsActivity structures = (StructuresSettingsActivity) screen.get();
        assertEquals(count, structures.ll_container.getChildCount());
        return structures;
    }

    /**
     * screen is pointed back at the payments controller first, because the previous settings
     * activity had replaced it. The await blocks until feeSettings is set, so callers can read the
     * switch state without relying on the short settle.
     */
    private PaymentSettingsActivity settingsFrom(ActivityController<? extends Activity> payments) throws Exception {
        screen = payments;
        shadowOf(payments.get()).clickMenuItem(R.id.item_settings);
        settle(500);
        PaymentSettingsActivity settings = (PaymentSettingsActivity) screen.get();
        await(() -> settings.feeSettings != null);
        return settings;
    }

    /**
     * Asserting fee settings id 1 here makes a test fail at this point, not later, if settings did
     * not load.
     */
    private PaymentSettingsActivity openSettings() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), PaymentSettingsActivity.class));
        settle(1000);
        PaymentSettingsActivity settings = (PaymentSettingsActivity) screen.get();
        assertEquals(1, settings.feeSettings.getId());
        return settings;
    }

    /**
     * Each instalment is entered on its own edit screen, and its result is handed back by hand so
     * the instalments list receives it.
     */
    private void addInstalment(StructureInstallmentsActivity instalments, String amount, String days) throws Exception {
        instalments.findViewById(R.id.tv_fee_record_add_instalment).performClick();
        settle(500);
        EditInstallmentActivity edit = (EditInstallmentActivity) screen.get();
        edit.et_fee_amount.setText(amount);
        edit.et_num_days_months.setText(days);
        edit.findViewById(R.id.tv_done).performClick();
        returnResult(instalments, edit);
    }

    /**
     * Passes the child's starting intent, result code and result intent to the parent's
     * onActivityResult, because Robolectric does not deliver the result itself.
     */
    private void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Reads stored state straight from the backend over HTTP with the tutor token. The body is
     * decoded as UTF-8 JSON, and the connection is closed even when reading throws.
     */
    private JsonObject stored(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", "tutor-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
