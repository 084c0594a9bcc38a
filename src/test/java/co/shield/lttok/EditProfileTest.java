/*
 * Robolectric tests for profile editing that drive real activities by clicks, then check the
 * requests the backend object received, the latest toast and the screen that follows. They share
 * the inherited screen controller: after each click that starts an activity comes a settle, and
 * then screen holds the new activity and is cast to its type. Tests that must come back to home
 * keep their own reference to the home controller first, because screen moves on to the edit
 * screen. signInAs takes a phone and code pair, and signInTutor and openEditProfile wrap the
 * common opening steps.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.di.profile.b.InfoAdapter;
import app.di.profile.b.StudentInfoFragment;
import app.tabs.mvp.UserProfileFragment;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.edituserprofile.EditUserProfile;
import co.valmera.app.ui.common.profile.EditProfileActivity;
import co.valmera.app.ui.common.userprofile.UserProfileActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends ScreenTest {

    @Test
    public void theTutorSavesNameBioAndBankDetails() throws Exception {
        signInTutor();
        // The home controller is saved before the drawer click because screen is replaced by the
        // edit activity once it starts, and home is still needed later to receive the edit result
        // and show the new subtitle.
        ActivityController<? extends Activity> home = screen;
        // Opens the drawer and clicks its first option; the cast after settling shows that this
        // option leads to the edit-profile screen.
        home.get().findViewById(R.id.menu_button).performClick();
        ((BaseHomeActivity) home.get()).rv_drawer_options.getChildAt(0).performClick();
        settle(1500);
        EditProfileActivity edit = (EditProfileActivity) screen.get();
        // The prefilled IFSC value shows the form was loaded from the signed-in tutor's stored
        // profile before anything is typed.
        assertEquals("VALM0000123", edit.et_ifsc_code.getText().toString());
        edit.et_name.setText("Tara Sharma");
        edit.et_bio.setText("Maths tutor");
        edit.et_ifsc_code.setText("HDFC0001234");
        edit.findViewById(R.id.btn_done).performClick();
        settle(1500);
        // Only the first request recorded for the profiles path is read. The account number was
        // never typed, so finding it here shows the save sends the bank details already loaded
        // into the form along with the edited fields.
        JsonObject body = backend.received("profiles").get(0).getAsJsonObject("body");
        assertEquals("Tara Sharma", body.get("name").getAsString());
        assertEquals("Maths tutor", body.get("bio").getAsString());
        assertEquals("001122334455", body.getAsJsonObject("bankDetails").get("accountNumber").getAsString());
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // Robolectric records a finished activity's result but does not deliver it, so the edit
        // screen's intent, result code and result intent are handed to the home activity by hand.
        // The subtitle check below depends on this delivery.
        shadowOf(home.get()).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle(1500);
        assertEquals("Tara Sharma", ((BaseHomeActivity) home.get()).toolbar.getSubtitle().toString());
        // A new edit activity is opened directly, so the IFSC value it shows comes from the saved
        // profile and not from the form that just closed.
        open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        settle(1500);
        assertEquals("HDFC0001234", ((EditProfileActivity) screen.get()).et_ifsc_code.getText().toString());
    }

    @Test
    public void aTutorWithoutBankDetailsSavesThemAndReopensWithThem() throws Exception {
        // A second account is used, whose profile starts without the bank details that the default
        // tutor has.
        signInAs("9000000012", "1212");
        ActivityController<? extends Activity> home = screen;
        home.get().findViewById(R.id.menu_button).performClick();
        ((BaseHomeActivity) home.get()).rv_drawer_options.getChildAt(0).performClick();
        settle(1500);
        EditProfileActivity edit = (EditProfileActivity) screen.get();
        edit.et_account_no.setText("998877665544");
        edit.findViewById(R.id.btn_done).performClick();
        settle(1500);
        // The second drawer click opens a fresh edit activity, so a filled account field there can
        // only come from the data saved on the first visit.
        home.get().findViewById(R.id.menu_button).performClick();
        ((BaseHomeActivity) home.get()).rv_drawer_options.getChildAt(0).performClick();
        settle(1500);
        assertEquals("998877665544", ((EditProfileActivity) screen.get()).et_account_no.getText().toString());
    }

    @Test
    public void anEmptyNameIsMarkedAndNotSent() throws Exception {
        EditProfileActivity edit = openEditProfile();
        // A single space is treated like an empty name: the field shows the empty-input error
        // string and no request reaches the profiles path.
        edit.et_name.setText(" ");
        edit.findViewById(R.id.btn_done).performClick();
        settle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_msg_empty), edit.et_name.getError().toString());
        assertTrue(backend.received("profiles").isEmpty());
    }

    @Test
    public void theTutorFillsTheDocumentsSectionWithAPickedFile() throws Exception {
        signInTutor();
        // A browsable view intent is resolved through the package manager to whichever activity
        // handles the link, so the test goes through the same manifest filter as a tapped link.
        // paramOne carries user id 102, which later appears in the update query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=USER_PROFILE&paramOne=102"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2500);
        // The info fragment is a child of the profile screen's fragment, so it is found among the
        // child fragments by its type.
        UserProfileFragment profile = ((UserProfileActivity) screen.get()).fragment;
        StudentInfoFragment info = (StudentInfoFragment) profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudentInfoFragment).findFirst().get();
        ((InfoAdapter) ((RecyclerView) info.requireView().findViewById(R.id.recyclerView)).getAdapter()).onEditClicked(2);
        // Clicking edit on adapter position 2 opens an edit screen titled Documents, whose single
        // field is later sent as sub-section 5.
        settle(1500);
        EditUserProfile edit = (EditUserProfile) screen.get();
        assertEquals("Documents", edit.getTitle().toString());

        // A 4096-byte zero-filled file in the app cache gives the picker result a real path with a
        // .pdf extension.
        File proof = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id-proof.pdf");
        Files.write(proof.toPath(), new byte[4096]);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(proof.getPath());
        // The document picker is skipped by delivering its result straight to onActivityResult
        // with the SELECTED_DOCS list the screen reads.
        edit.onActivityResult(0, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", picked));
        settle(300);
        ((RecyclerView) edit.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.documentUploadButton).performClick();
        // Tapping the upload button on the first row opens the picked file through a content URI
        // rather than a file path.
        assertEquals("content", shadowOf(edit).getNextStartedActivity().getData().getScheme());
        edit.findViewById(R.id.btn_done).performClick();
        settle(3000);

        // The query's userId ties the update back to the deep link's paramOne. Exactly one student
        // detail is sent, for sub-section 5, and its value names a stored upload such as uploads/
        // followed by digits and .pdf.
        JsonObject update = backend.received("v2/profiles/users/details/update").get(0);
        assertEquals("102", update.getAsJsonObject("query").get("userId").getAsString());
        JsonArray details = update.getAsJsonObject("body").getAsJsonArray("studentDetails");
        assertEquals(1, details.size());
        assertEquals(5, details.get(0).getAsJsonObject().get("subSectionId").getAsInt());
        assertTrue(details.get(0).getAsJsonObject().get("value").getAsString().matches("uploads/\\d+\\.pdf"));
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    /**
     * Opens the edit screen by an explicit intent instead of through the drawer.
     */
    private EditProfileActivity openEditProfile() throws Exception {
        signInTutor();
        open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        settle(1500);
        return (EditProfileActivity) screen.get();
    }

    private void signInTutor() throws Exception {
        signInAs("9000000001", "1234");
    }
}
