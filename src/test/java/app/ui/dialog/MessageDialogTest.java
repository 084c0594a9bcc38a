/*
 * Robolectric test that shows a MessageDialog in a real AppCompatActivity, reads its title,
 * description and no-button texts by the ids ViewIds supplies, then clicks done and expects the
 * listener to receive the dialog's id exactly once.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.ids.ViewIds;
import co.shield.lttok.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void inflatedLayoutShowsItsViewsUnderTheIdsViewIdsGives() {
        assertEquals(2131299304, R.id.tv_dialog_title);
        assertEquals(0x7f0904b7, R.id.iv_dialog_top);
        // setup drives the activity through create, start and resume, so the dialog has a live
        // window to attach to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> done = new ArrayList<>();
        // Dialog id 7 is what each listener callback is handed back.
        MessageDialog dialog = new MessageDialog(activity, 7, 0, "Remove Confirmation", "Are you sure?", "YES",
                new MessageDialog.MessageDialogListener() {
                    @Override public void onDone(int dialogId) { done.add(dialogId); }
                    @Override public void onCancel(int dialogId) { }
                }, true, "", true);
        dialog.show();

        assertEquals("Remove Confirmation", ((TextView) dialog.findViewById(ViewIds.tv_dialog_title)).getText().toString());
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(ViewIds.tv_dialog_description)).getText().toString());
        assertEquals("CANCEL", ((TextView) dialog.findViewById(ViewIds.tv_no)).getText().toString());
        dialog.findViewById(ViewIds.tv_done).performClick();
        // One click on done gives exactly one onDone call, carrying id 7.
        assertEquals(List.of(7), done);
    }
}
