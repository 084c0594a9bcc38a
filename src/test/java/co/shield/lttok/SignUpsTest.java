/*
 * Drives the tutor's sign-ups screen under Robolectric. Each test signs in, reaches the screen
 * through a browsable link, and acts on its lists, fields and buttons. It waits with settle, then
 * checks the latest toast and what the backend recorded, which get reads back. The screen,
 * backend, open, settle and signInAs helpers come from ScreenTest; openSignUps, rows and get are
 * the steps the tests here share. Two tests then open the batch details screen to see a save
 * counted among the batch's students.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClients;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.signups.SignUpsActivity;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpsTest extends ScreenTest {

    @Test
    public void appDownloadsLinkListsTheSignUpsAndAddsBothToABatch() throws Exception {
        SignUpsActivity signUps = openSignUps();
        // rows joins the check box texts in layout order, so each expected string lists the top
        // row first.
        assertEquals("Asha Signup, Dev Signup", rows(signUps.rv_users));
        assertEquals("Maths Class 10, Physics Class 9", rows(signUps.rv_batches));
        // Select all ticks both sign-ups; the save below is expected to send their ids, 41 and 42,
        // with id 201 of the first batch row.
        signUps.tv_select_all.performClick();
        ((CheckBox) signUps.rv_batches.getChildAt(0)).setChecked(true);
        signUps.tv_add_to_batch.performClick();
        // The wait lets the save's response arrive before the toast is read.
        settle(1500);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        String marked = get("v2/batches/multiple/appDownloads");
        assertTrue(marked.contains("\"selected\":[41,42]") && marked.contains("\"batchIds\":[201]"));
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class).putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        assertEquals("Students: 6", ((BatchDetailsActivity) screen.get()).tvStudentsCount.getText().toString());
    }

    @Test
    public void aSignUpAddedSinglyNeedsAMobileAndSendsAFormattedOneAsIs() throws Exception {
        SignUpsActivity signUps = openSignUps();
        ((CheckBox) signUps.rv_batches.getChildAt(0)).setChecked(true);
        signUps.et_name.setText("Kiran Das");
        signUps.tv_next.performClick();
        settle(1000);
        assertEquals("Enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        // With no mobile entered nothing is posted, so the backend still answers this path with
        // "Not found".
        assertTrue(get("batches/students/multiple").contains("Not found"));

        // The space and hyphen are dropped in what is sent: "91 98123-45679" is expected as
        // "919812345679".
        signUps.et_mobile.setText("91 98123-45679");
        signUps.tv_next.performClick();
        settle(1500);
        String added = get("batches/students/multiple");
        // Batch row 0 is expected to be sent as its code MATH10.
        assertTrue(added.contains("\"batchCodeColl\":[\"MATH10\"]") && added.contains("\"mobile\":\"919812345679\""));
    }

    @Test
    public void aSignUpAddedSinglyIsListedOnTheBatchsStudentsTab() throws Exception {
        SignUpsActivity signUps = openSignUps();
        ((CheckBox) signUps.rv_batches.getChildAt(0)).setChecked(true);
        signUps.et_name.setText("Farhan Qureshi");
        signUps.et_mobile.setText("9812345600");
        signUps.tv_next.performClick();
        settle(1500);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10").putExtra(BatchDetailsActivity.PARAM_OPEN_TAB, "Students"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        assertEquals("Students: 5", details.tvStudentsCount.getText().toString());
        RecyclerView students = ((StudentsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).rv_students;
        // Measuring and laying out gives the list a size so it binds view holders; without it,
        // findViewHolderForAdapterPosition finds no row.
        students.measure(0, 0);
        students.layout(0, 0, 1000, 4000);
        // Position 4 is the fifth and last of the five students counted above.
        assertEquals("Farhan Qureshi", ((TextView) students.findViewHolderForAdapterPosition(4).itemView).getText().toString());
    }

    @Test
    public void signUpsAreAddedFromPickedContacts() throws Exception {
        // PhoneContacts serves the contacts authority, and the permission is granted beforehand,
        // so the picker reads rows without a permission request.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SignUpsActivity signUps = openSignUps();
        ((CheckBox) signUps.rv_batches.getChildAt(0)).setChecked(true);
        signUps.layout_add_from_contacts.performClick();
        settle(500);
        SelectContactsFragment picker = (SelectContactsFragment) signUps.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((CheckBox) picker.rv_contacts.getChildAt(0)).setChecked(true);
        picker.tv_done.performClick();
        settle(1500);
        assertEquals("Student(s) added successfully !!", ShadowToast.getTextOfLatestToast());
        String added = get("batches/MATH10/students");
        assertTrue(added, added.contains("\"studentContacts\":[{\"name\":\"Asha Rao\",\"mobile\":\"9812345670\"}]"));
    }

    @Test
    public void failedSignUpListIsRetriedUnderItsTag() throws Exception {
        SignUpsActivity signUps = openSignUps();
        // After the list request fails, the presenter keeps its tag in pendingTag so onRetry can
        // repeat that request.
        pointAtClosedPort();
        // Clearing the rows first means those checked after the retry can only come from it.
        signUps.signUps.clear();
        signUps.refreshStudentList();
        settle(1500);
        assertEquals("API_SIGN_UPS", ((BasePresenter<?>) signUps.presenter).pendingTag);

        // The base URL is pointed back at the backend so the retried request succeeds.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) signUps.presenter).onRetry();
        settle(1500);
        assertEquals("Asha Signup, Dev Signup", rows(signUps.rv_users));
    }

    /**
     * Signs in, asks the package manager which activity handles the link, and opens that activity
     * explicitly; get(0) throws if none handles it.
     */
    private SignUpsActivity openSignUps() throws Exception {
        signInAs("9000000001", "1234");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=SCREEN_APP_DOWNLOADS"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2000);
        return (SignUpsActivity) screen.get();
    }

    /**
     * Reads only the rows currently laid out as children, each cast to CheckBox, not the adapter's
     * full data.
     */
    private static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            text.append(i == 0 ? "" : ", ").append(((CheckBox) list.getChildAt(i)).getText());
        return text.toString();
    }

    /**
     * Sends the tutor's token in x-access-token; try-with-resources closes the response after its
     * body is read whole.
     */
    private String get(String path) throws Exception {
        Request request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
