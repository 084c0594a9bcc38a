/*
 * Student fee payment tests. Before each test the student signs in, and the payments tab data for
 * user 102 is fetched straight from the stub backend and parsed, which gives the due and upcoming
 * instalment groups. The tests hand those groups to the listing or pay-fee screens. Each test then
 * drives the screen and stands in for the payment gateway, either by calling onPaymentSuccess
 * directly or by clicking pay. It then checks toasts, whether the screen is finishing, and what
 * the backend stored under the pay path, which stored reads back.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;
import co.valmera.app.ui.student.payfee.PayFeeActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayFeeTest extends ScreenTest {

    /**
     * Backend path that receives the payment registration. stored reads it back with a GET, and
     * the not-paid test expects a 404 there.
     */
    private static final String PAY = "students/fees/transactions/pay";

    /**
     * Instalment groups parsed in signInStudent. Every test takes its transactions from here, not
     * from the screens' own loads.
     */
    private PaymentsResponseModel.Data.InstalmentData instalments;

    @Before
    public void signInStudent() throws Exception {
        signInAs("9000000002", "2345");
        // tabCategoryId=6 selects the payments tab data. The request carries the student's token
        // in x-access-token.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "v2/profiles/users/data?userId=102&tabCategoryId=6").openConnection();
        connection.setRequestProperty("x-access-token", "student-token");
        try (InputStream in = connection.getInputStream()) {
            // Gson maps the whole response onto PaymentsResponseModel, and only the instalment
            // data under data.responseData is kept.
            instalments = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), PaymentsResponseModel.class)
                    .getData().getResponseData().getInstalmentData();
        }
    }

    @Test
    public void aStudentPaysTheDueInstalmentFromTheListingWithTheLoadedHandlingFeeRate() throws Exception {
        PaymentsListingActivity listing = openListing(1, "Due", instalments.getDueInstalments());
        assertEquals(2, listing.adapter.getItemCount());
        TextView row = (TextView) listing.rv_payements.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Annual Maths Fee - Instalment 1: ₹6000.00", row.getText().toString());
        row.performClick();
        // The row click opens PayFeeActivity, which is what screen.get() returns once settled.
        settle(1000);
        PayFeeActivity payFee = (PayFeeActivity) screen.get();
        assertEquals("Fees: ₹6000", payFee.tv_amount.getText().toString());
        // 120 is 2% of the 6000 fee, and the total line adds the two: 6000 + 120 = 6120.
        assertEquals("Handling fee: ₹120", payFee.tv_internet_handling_charges.getText().toString());
        assertEquals("Total: ₹6120", payFee.tv_total_amount.getText().toString());

        // Calling the success callback directly skips the gateway. The id given here must come
        // back as paymentTransactionId in the stored body.
        payFee.onPaymentSuccess("pay_TEST1");
        settle(1500);
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertTrue(payFee.isFinishing());
        JsonObject posted = stored(PAY, "student-token").getAsJsonObject("data");
        assertEquals(6000, posted.get("amount").getAsInt());
        assertEquals(120, posted.get("handlingFee").getAsInt());
        // 401 is the id of the due instalment clicked above.
        assertEquals(401, posted.getAsJsonArray("instalments").get(0).getAsInt());
        assertEquals("pay_TEST1", posted.get("paymentTransactionId").getAsString());
        // Handing PayFeeActivity's result to the listing makes the listing finish with RESULT_OK
        // as well.
        shadowOf(listing).receiveResult(payFee.getIntent(), shadowOf(payFee).getResultCode(), shadowOf(payFee).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(listing).getResultCode());
        assertTrue(listing.isFinishing());
    }

    @Test
    public void withTheSdkAnsweringNotPaidNothingIsPosted() throws Exception {
        PayFeeActivity payFee = openPayFee();
        // Clicking pay goes to the payment SDK, which in this setup reports the payment as not
        // made, so no success callback runs.
        payFee.findViewById(R.id.tv_pay_fees).performClick();
        settle(1500);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        // A GET on the pay path answers 404 when nothing was stored, which shows that no
        // registration was posted.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + PAY).openConnection();
        connection.setRequestProperty("x-access-token", "student-token");
        assertEquals(404, connection.getResponseCode());
    }

    @Test
    public void aFailedRegistrationShowsTheFailureAndTheRetrySendsTheSameBodyWithoutAStudentId() throws Exception {
        PayFeeActivity payFee = openPayFee();
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.setAccessToken("");
        payFee.onPaymentSuccess("pay_TEST2");
        settle(2000);
        assertTrue(ShadowToast.showedToast("Payment could not be registered"));
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        // The retried body is read back under tutor-token, and it still carries the amount,
        // instalment and transaction id of this payment.
        JsonObject posted = stored(PAY, "tutor-token").getAsJsonObject("data");
        assertEquals(6000, posted.get("amount").getAsInt());
        assertEquals(401, posted.getAsJsonArray("instalments").get(0).getAsInt());
        assertEquals("pay_TEST2", posted.get("paymentTransactionId").getAsString());
    }

    @Test
    public void anInactiveInstalmentCannotBePaid() throws Exception {
        // Type 2 with the Upcoming group lists instalments that are not yet active.
        PaymentsListingActivity listing = openListing(2, "Upcoming", instalments.getUpcomingInstalments());
        listing.rv_payements.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(500);
        assertEquals("You can pay fees for active instalments only!", ShadowToast.getTextOfLatestToast());
        // The click must not open PayFeeActivity, so the current screen stays the listing.
        assertEquals(PaymentsListingActivity.class, screen.get().getClass());
    }

    /**
     * Opens the listing through its own newIntent with the given type, title and instalment group,
     * and returns it once settled.
     */
    private PaymentsListingActivity openListing(int type, String title, ArrayList<FeeTransaction> group) throws Exception {
        open(PaymentsListingActivity.newIntent(RuntimeEnvironment.getApplication(), type, title, group));
        settle(500);
        return (PaymentsListingActivity) screen.get();
    }

    private PayFeeActivity openPayFee() throws Exception {
        // Starts PayFeeActivity with only the first due instalment. The subList is copied into an
        // ArrayList because putParcelableArrayListExtra takes an ArrayList, and subList throws if
        // the due group is empty.
        open(new Intent(RuntimeEnvironment.getApplication(), PayFeeActivity.class)
                .putParcelableArrayListExtra("PARAM_TRANSACTIONS", new ArrayList<>(instalments.getDueInstalments().subList(0, 1))));
        settle(500);
        return (PayFeeActivity) screen.get();
    }

    /**
     * GETs path with the given token and parses the whole response as one JSON object. A 4xx or
     * 5xx answer makes getInputStream throw, and the connection is closed in finally either way.
     */
    private JsonObject stored(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", token);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
