/*
 * Collects a start time for a new test, plus an end time when the test type is online, and passes
 * them to CreateTestActivity as UTC strings. The start defaults to one hour from now and the end
 * to one hour after the start. Either value can be changed through a date dialog followed by a
 * time dialog. Next checks the values again before handing them over.
 */
package co.valmera.app.ui.tutor.createtest.testtimings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.shield.lttok.R;

import app.tutor.createtest.testtimings.TestTimingsMvpPresenter;
import app.tutor.createtest.testtimings.TestTimingsMvpView;
import app.ui.base.BaseFragment;
import app.ui.dialog.DatePickerDialogFragment;
import app.ui.dialog.TimePickerDialogFragment;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;

import java.util.Calendar;

public class TestTimingsFragment extends BaseFragment implements TestTimingsMvpView {

    public static final String PARAM_TEST_TYPE = "PARAM_TEST_TYPE";

    public TestTimingsMvpPresenter<TestTimingsMvpView> presenter;

    public TextView tv_start_time;
    public TextView tv_end_time;
    /**
     * pickDateTime changes both calendars in place, so these fields and the TextViews hold the
     * latest accepted choice.
     */
    public final Calendar startTime = Calendar.getInstance();
    public final Calendar endTime = Calendar.getInstance();
    public boolean online;

    public static TestTimingsFragment newInstance(int testType) {
        TestTimingsFragment fragment = new TestTimingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TEST_TYPE, testType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_timings, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        // The test type argument is compared with the Online mode value. The result controls
        // whether the end-time row is shown and whether the end time is checked and sent.
        online = requireArguments().getInt(PARAM_TEST_TYPE) == AnalyticsUtils.TestMode.Online.getValue();
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        // Seconds and milliseconds are zeroed but minutes are kept. A screen opened at 14:37:52
        // gets a start of 15:37:00 and an end of 16:37:00.
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        startTime.add(Calendar.HOUR_OF_DAY, 1);
        // The start instant is copied before the hour is added, so the end is exactly one hour
        // after the start.
        endTime.setTimeInMillis(startTime.getTimeInMillis());
        endTime.add(Calendar.HOUR_OF_DAY, 1);
        view.findViewById(R.id.ll_end_time).setVisibility(online ? View.VISIBLE : View.GONE);
        tv_start_time.setOnClickListener(v -> pickDateTime(startTime, tv_start_time));
        tv_end_time.setOnClickListener(v -> pickDateTime(endTime, tv_end_time));
        view.findViewById(R.id.btn_next).setOnClickListener(v -> onNextClicked());
        tv_start_time.setText(presenter.formatDateTime(startTime));
        tv_end_time.setText(presenter.formatDateTime(endTime));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Opens a date dialog seeded from the calendar. Its listener writes the date and then opens a
     * time dialog seeded with the calendar's current hour and minute. The time is checked before
     * it is written, and only an accepted time updates the label.
     */
    public final void pickDateTime(Calendar calendar, TextView view) {
        DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setListener((year, month, day) -> {
            // This three-argument set changes only year, month and day, leaving the hour and
            // minute as they were.
            calendar.set(year, month, day);
            TimePickerDialogFragment timePicker = new TimePickerDialogFragment();
            timePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
            timePicker.setListener((hour, minute) -> {
                // The candidate hour and minute are checked against now together with the chosen
                // date. A rejected time leaves the calendar's hour and minute and the label
                // unchanged.
                if (presenter.isTimeBeforeNow(calendar, hour, minute)) {
                    showErrorRes(R.string.test_time_in_past);
                    return;
                }
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                view.setText(presenter.formatDateTime(calendar));
            });
            timePicker.show(getChildFragmentManager(), TimePickerDialogFragment.TAG);
        });
        datePicker.show(getChildFragmentManager(), DatePickerDialogFragment.TAG);
    }

    public final void onNextClicked() {
        // The start is checked again here, because a default or earlier-picked time may have
        // passed while the screen stayed open.
        if (presenter.isBeforeNow(startTime)) {
            showErrorRes(R.string.test_time_in_past);
            return;
        }
        // Only online tests need an end time that passes isBeforeMinute against the start. Offline
        // tests skip this check and send null for the end.
        if (online && !presenter.isBeforeMinute(startTime, endTime)) {
            showErrorRes(R.string.test_end_before_start);
            return;
        }
        // Both instants are formatted in UTC with the same date_format_Z_gmt pattern.
        String format = getString(R.string.date_format_Z_gmt);
        ((CreateTestActivity) requireActivity()).onTimingsSelected(CommonUtils.formatDateUtc(startTime.getTime(), format),
                online ? CommonUtils.formatDateUtc(endTime.getTime(), format) : null);
    }
}
