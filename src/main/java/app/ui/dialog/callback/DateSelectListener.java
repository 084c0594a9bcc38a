/*
 * Receives a picked date; the month is zero-based when sent by DatePickerDialogFragment.
 */
package app.ui.dialog.callback;

public interface DateSelectListener {

    void onDateSelected(int year, int month, int day);
}
