package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.di.payments.a.PaymentsAdapter;
import app.di.payments.a.StudentPaymentsFragment;
import app.tabs.mvp.UserProfileFragment;
import co.valmera.app.ui.student.payfee.PayFeeActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ScreenTest {

    private static final String TAB_DATA = "v2/profiles/users/data";

    @Test
    public void aStudentPaysTheUnpaidInstalmentFromThePaymentsTabAndTheTabReloadsItPaid() throws Exception {
        signInAs("9000000002", "2345");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=SCREEN_PROFILE"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2000);
        FragmentActivity profileScreen = (FragmentActivity) screen.get();
        UserProfileFragment profile = (UserProfileFragment) profileScreen.getSupportFragmentManager().getFragments().get(0);
        ((ViewPager) profile.requireView().findViewById(R.id.viewPagerProfileTabs)).setCurrentItem(1);
        settle(1500);
        StudentPaymentsFragment payments = (StudentPaymentsFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentPaymentsFragment).findFirst().get();
        RecyclerView list = payments.requireView().findViewById(R.id.rv_payements);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_fees).performClick();
        settle(1000);
        PayFeeActivity payFee = (PayFeeActivity) screen.get();
        int loads = tabLoads("6");

        payFee.onPaymentSuccess("pay_TAB1");
        settle(1500);
        assertTrue(payFee.isFinishing());
        List<JsonObject> paid = backend.received("students/fees/transactions/pay");
        assertEquals(401, paid.get(0).getAsJsonObject("body").getAsJsonArray("instalments").get(0).getAsInt());
        shadowOf(profileScreen).receiveResult(payFee.getIntent(), shadowOf(payFee).getResultCode(), shadowOf(payFee).getResultIntent());
        settle(1000);
        assertEquals(loads + 1, tabLoads("6"));
        PaymentsAdapter.Group paidGroup = (PaymentsAdapter.Group) ((PaymentsAdapter) list.getAdapter()).rows.get(2);
        assertEquals("Paid", paidGroup.title);
        assertEquals(401, paidGroup.instalments.get(0).id);
        assertEquals(1, paidGroup.instalments.get(0).isPaid);
    }

    @Test
    public void aCaretakerIdOfMinusOneIsSentAsNoTutorId() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), StructuresSettingsActivity.class));
        settle(1000);
        assertFalse(backend.received("fees/structure").get(0).getAsJsonObject("query").has("tutorId"));
        open(new Intent(RuntimeEnvironment.getApplication(), StructuresSettingsActivity.class)
                .putExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, 12));
        settle(1000);
        assertEquals("12", backend.received("fees/structure").get(1).getAsJsonObject("query").get("tutorId").getAsString());
    }

    private int tabLoads(String tabCategoryId) {
        return (int) backend.received(TAB_DATA).stream()
                .filter(r -> tabCategoryId.equals(r.getAsJsonObject("query").get("tabCategoryId").getAsString())).count();
    }
}
