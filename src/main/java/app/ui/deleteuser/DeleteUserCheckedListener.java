/*
 * Check-change listener bound to one filter option at a fixed position. When the option becomes
 * checked while selection is enabled, it stores the option's text as the activity's selected
 * filter, updates the selected position and closes the filter dialog.
 */
package app.ui.deleteuser;

import android.widget.CompoundButton;
import android.widget.TextView;

import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;

public class DeleteUserCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final TextView textView;
    public final DeleteUserActivity activity;

    public DeleteUserCheckedListener(DeleteUserActivity activity, TextView textView, int position) {
        this.position = position;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both conditions must hold. An unchecked event, or any event while selection is disabled,
        // changes no filter.
        if (isChecked && DeleteUserActivity.isSelectionEnabled(activity)) {
            activity.selectedFilter = textView.getText().toString();
            DeleteUserActivity.updateSelectedFilter(activity, position);
            DeleteUserActivity.getFilterDialog(activity).dismiss();
        }
        // An event that arrives while selection is disabled is skipped and turns selection back
        // on, so only the next checked event is handled.
        if (!DeleteUserActivity.isSelectionEnabled(activity)) DeleteUserActivity.setSelectionEnabled(activity, true);
    }
}
