/*
 * Handles the confirm dialog for removing a faculty member. Confirming logs an event for the
 * activity's current batch and asks the activity's presenter to delete the stored co-owner id from
 * that batch. Cancelling does nothing.
 */
package app.batch.settings;

import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;

import app.ui.dialog.MessageDialog;

public class FacultyDeleteListener implements MessageDialog.MessageDialogListener{
    public final BatchSettingsActivity activity;

    public final Integer coownerId;

    public FacultyDeleteListener(BatchSettingsActivity activity, Integer coownerId) {
        this.activity = activity;
        this.coownerId = coownerId;
    }

    // Confirmed: record the event and remove the co-owner from the current batch.
    @Override
    public void onDone(int customId) {
        BatchSettingsActivity.logBatchEvent(activity, "Faculty deleted", BatchSettingsActivity.getBatch(activity));
        // coownerId is an Integer unboxed for deleteCowner's int parameter, so a null id throws
        // NullPointerException here.
        activity.presenter.deleteCowner(BatchSettingsActivity.getBatch(activity).getBatchId(), coownerId);
    }

    @Override
    public void onCancel(int customId) {

    }
}
