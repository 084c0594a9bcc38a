/*
 * Receives the picked time, with the hour on a 24-hour scale from TimePickerDialogFragment.
 */
package app.ui.dialog.callback;

public interface TimeSelectListener {
    void onTimeSelected(int hour, int minute);
}
