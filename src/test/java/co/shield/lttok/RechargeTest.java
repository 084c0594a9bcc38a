/*
 * Tests of the SMS and live-video credit recharge screen for a signed-in tutor. openRecharge
 * starts the screen with the live flag, which selects the balance, price and recharge path in use.
 * Each test checks the shown balance and price, calls onPaymentSuccess in place of the gateway,
 * and reads the recharge body the backend received.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends ScreenTest {

    @Before
    public void signInTutor() throws Exception {
        signInAs("9000000001", "1234");
    }

    @Test
    public void aTutorRechargesAThousandSmsOnlyAfterPaying() throws Exception {
        SmsRechargeActivity recharge = openRecharge(false);
        assertEquals("Balance: 120", recharge.tv_sms_left.getText().toString());
        assertEquals("1000 credits for ₹200", recharge.tv_sms_units.getText().toString());
        // Tapping pay alone must not post a recharge; the post waits for a successful payment.
        recharge.btn_pay.performClick();
        settle(1000);
        assertTrue(backend.received("v2/org/smsRecharge").isEmpty());

        recharge.onPaymentSuccess("pay_sms_1");
        settle(1500);
        List<JsonObject> posted = backend.received("v2/org/smsRecharge");
        assertEquals(1, posted.size());
        JsonObject body = posted.get(0).getAsJsonObject("body");
        assertEquals("pay_sms_1", body.get("paymentId").getAsString());
        // The body sends both the 1000 SMS count and the ₹200 total shown on screen.
        assertEquals(1000, body.get("rechargedSMS").getAsLong());
        assertEquals(200, body.get("totalAmount").getAsLong());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void liveCreditsShowTheirOwnDetailsAndRecharge() throws Exception {
        SmsRechargeActivity recharge = openRecharge(true);
        assertEquals("Balance: 300", recharge.tv_sms_left.getText().toString());
        // The 2x option shows 1000 credits for ₹1000, which is ₹1 a credit against ₹0.20 an SMS on
        // the plain screen.
        recharge.tv_min_sms_2x.performClick();
        assertEquals("1000 credits for ₹1000", recharge.tv_sms_units.getText().toString());
        recharge.onPaymentSuccess("pay_live_1");
        settle(1500);
        // Live credits post to their own path, with credits in place of rechargedSMS.
        JsonObject body = backend.received("v2/org/liveVideoRecharge").get(0).getAsJsonObject("body");
        assertEquals(1000, body.get("credits").getAsLong());
        assertEquals(1000, body.get("totalAmount").getAsLong());
        assertTrue(recharge.isFinishing());
    }

    private SmsRechargeActivity openRecharge(boolean live) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), SmsRechargeActivity.class).putExtra("live", live));
        settle(1500);
        return (SmsRechargeActivity) screen.get();
    }
}
