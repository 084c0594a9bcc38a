/*
 * Shows a date picker in a titleless dialog and hands the chosen date to a DateSelectListener when
 * OK is pressed. Callers set the title, bounds, start date and listener through the setters before
 * the dialog is shown, because onCreateView reads those fields once through initViews. The
 * picker's change callback keeps year, month and day current, so OK reports what is on screen,
 * while cancel only dismisses.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import co.shield.lttok.R;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.callback.DateSelectListener;

import java.util.Calendar;

import javax.inject.Inject;

public class DatePickerDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = DatePickerDialogFragment.class.getSimpleName();

    @Inject
    public DatePickerDialogFragment() {
    }

    public View rootView;

    public TextView okButton, cancelButton, titleView;

    public String title;

    public DatePicker datePicker;

    /**
     * -1 marks an unset part, which initViews replaces with today's value; month is zero-based as
     * in Calendar, so March is 2.
     */
    public int year = -1, month = -1, day = -1;

    /**
     * A maxDate of -1 means no upper bound is applied; minDate defaults to the moment the fragment
     * was built, so earlier days are blocked unless setMinDate is called.
     */
    public long maxDate = -1, minDate = System.currentTimeMillis();

    public DateSelectListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final void initViews() {
        okButton = rootView.findViewById(R.id.datePickerDialogOk);
        okButton.setOnClickListener(this);
        cancelButton = rootView.findViewById(R.id.datePickerDialogCancel);
        cancelButton.setOnClickListener(this);
        titleView = rootView.findViewById(R.id.tv_header);
        if (title == null) titleView.setVisibility(View.GONE);
        else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        datePicker = rootView.findViewById(R.id.datePickerDialog);
        if (year == -1) year = Calendar.getInstance().get(Calendar.YEAR);
        if (month == -1) month = Calendar.getInstance().get(Calendar.MONTH);
        if (day == -1) day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        datePicker.setMinDate(minDate);
        if (maxDate != -1) datePicker.setMaxDate(maxDate);
        // Each change writes back into the fields; the lambda's year parameter shadows the field,
        // hence the explicit this.year.
        datePicker.init(year, month, day, (view, year, monthOfYear, dayOfMonth) -> {
            this.year = year;
            this.month = monthOfYear;
            this.day = dayOfMonth;
        });
    }

    @Override
    public void onClick(View v) {
        // OK notifies the listener, if one is set, with the zero-based month, then dismisses.
        if ((v.getId() == okButton.getId())) {
            if (null != listener) {
                listener.onDateSelected(year, month, day);
            }
            dismiss();
        } else if ((v.getId() == cancelButton.getId())) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_datepicker, container);
        // The title feature is removed here, before the dialog's content is set, which
        // requestFeature requires; touches outside cannot cancel the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        initViews();
        return rootView;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }
}
