/*
 * Shows a time picker in a titleless dialog and reports the chosen hour and minute to a
 * TimeSelectListener on OK. setTime and setListener must be called before the view is created,
 * since initViews reads the fields once. The picker's change callback then keeps the fields
 * current.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;

import co.shield.lttok.R;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.callback.TimeSelectListener;

import java.util.Calendar;

public class TimePickerDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = TimePickerDialogFragment.class.getSimpleName();

    public View rootView;

    public TextView okButton, cancelButton;

    /**
     * -1 means unset, and initViews fills in the current time; hour runs 0 to 23 in both display
     * modes, as Calendar.HOUR_OF_DAY does.
     */
    public int hour = -1, minute = -1;

    public boolean is24Hour = false;

    public TimeSelectListener listener;

    public void setTime(int hour, int minute, boolean is24Hour) {
        this.hour = hour;
        this.minute = minute;
        this.is24Hour = is24Hour;
    }

    public final void initViews() {
        okButton = rootView.findViewById(R.id.timePickerDialogOk);
        okButton.setOnClickListener(this);
        cancelButton = rootView.findViewById(R.id.timePickerDialogCancel);
        cancelButton.setOnClickListener(this);
        TimePicker timePicker = rootView.findViewById(R.id.timePickerDialog);
        timePicker.setIs24HourView(is24Hour);
        // A preset hour is pushed into the picker; otherwise the field takes the current hour so
        // OK reports a value even if the user never moves the picker.
        if (hour != -1) timePicker.setCurrentHour(hour);
        else hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (minute != -1) timePicker.setCurrentMinute(minute);
        else minute = Calendar.getInstance().get(Calendar.MINUTE);
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            this.hour = hourOfDay;
            this.minute = minute;
        });
    }

    @Override
    public void onClick(View v) {
        // OK notifies the listener, if set, then dismisses; cancel only dismisses.
        if ((v.getId() == okButton.getId())) {
            if (null != listener) {
                listener.onTimeSelected(hour, minute);
            }
            dismiss();
        } else if ((v.getId() == cancelButton.getId())) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_timepicker, container);
        // The title feature is removed before the content is set, and outside touches do not
        // cancel.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        initViews();
        return rootView;
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }
}
