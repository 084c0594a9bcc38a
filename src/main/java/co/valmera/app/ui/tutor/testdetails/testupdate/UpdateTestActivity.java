/*
 * Edits a test's start time. onCreate injects and attaches the presenter, loads the test from the
 * intent, seeds the testTime calendar from its start time and shows it. Tapping the time label
 * chains a date picker into a time picker, and both write into testTime. Save sends testTime to
 * the presenter's updateTestTimings, formatted in UTC. The presenter reports back through
 * onTestTimeUpdated, which sets the activity result, and onApiSuccess, which shows a toast and
 * closes the screen.
 */
package co.valmera.app.ui.tutor.testdetails.testupdate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.dialog.DatePickerDialogFragment;
import app.ui.dialog.TimePickerDialogFragment;
import app.ui.tutor.testupdate.UpdateTestMvpPresenter;
import app.ui.tutor.testupdate.UpdateTestMvpView;
import app.util.CommonUtils;

import java.util.Calendar;

public class UpdateTestActivity extends BaseActivity implements UpdateTestMvpView {

    public static final String PARAM_TEST = "param_test";
    public static final String PARAM_UPDATED_TIME = "PARAM_UPDATED_TIME";

    public UpdateTestMvpPresenter<UpdateTestMvpView> presenter;

    public TestBaseModel testModel;
    public TextView tv_test_time;
    /**
     * testTime starts at the current time. It keeps that value when the test has no start time or
     * its start time fails to parse.
     */
    public final Calendar testTime = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_test);
        setTitle(R.string.update_test_timing);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // With no test there is nothing to edit, so the activity finishes before binding any view.
        // The presenter is already attached at this point and is detached in onDestroy.
        testModel = getIntent().getParcelableExtra(PARAM_TEST);
        if (testModel == null) {
            finish();
            return;
        }
        tv_test_time = findViewById(R.id.tv_test_time);
        String format = getString(R.string.date_format_Z_gmt);
        if (testModel.getStartTime() != null) {
            // The start time is formatted and parsed with one pattern to turn it into a Calendar.
            // A null parse result leaves testTime unchanged.
            Calendar parsed = CommonUtils.parseCalendar(CommonUtils.formatDate(testModel.getStartTime(), format, format), format);
            if (parsed != null) testTime.setTimeInMillis(parsed.getTimeInMillis());
        }
        showTime();
        tv_test_time.setOnClickListener(v -> pickDateTime());
        // Saving uses the same pattern as loading, but formatted in UTC, and the third argument is
        // passed as null.
        findViewById(R.id.btn_save).setOnClickListener(v -> presenter.updateTestTimings(testModel,
                CommonUtils.formatDateUtc(testTime.getTime(), format), null));
    }

    @Override
    protected void onDestroy() {
        // The null check keeps onDestroy from throwing when the presenter was never set.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    public final void showTime() {
        // The label uses a display pattern separate from the one sent to the presenter.
        tv_test_time.setText(CommonUtils.formatDate(testTime.getTime(), getString(R.string.date_format_month_year_time)));
    }

    public final void pickDateTime() {
        DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        // The month goes to the picker and comes back into Calendar.set without adjustment, so the
        // picker must use Calendar's zero-based months.
        datePicker.setDate(testTime.get(Calendar.YEAR), testTime.get(Calendar.MONTH), testTime.get(Calendar.DAY_OF_MONTH));
        datePicker.setListener((year, month, day) -> {
            // The date is written before the time picker opens, so the time picker starts from
            // testTime's current hour and minute.
            testTime.set(year, month, day);
            TimePickerDialogFragment timePicker = new TimePickerDialogFragment();
            timePicker.setTime(testTime.get(Calendar.HOUR_OF_DAY), testTime.get(Calendar.MINUTE), false);
            timePicker.setListener((hour, minute) -> {
                testTime.set(Calendar.HOUR_OF_DAY, hour);
                testTime.set(Calendar.MINUTE, minute);
                // The label refreshes only here, after both dialogs have run.
                showTime();
            });
            timePicker.show(getSupportFragmentManager(), TimePickerDialogFragment.TAG);
        });
        datePicker.show(getSupportFragmentManager(), DatePickerDialogFragment.TAG);
    }

    @Override
    public void onTestTimeUpdated(String updatedTime) {
        // The updated time string travels back to the caller in the result. It arrives only if
        // this runs before the activity finishes in onApiSuccess.
        setResult(RESULT_OK, new Intent().putExtra(PARAM_UPDATED_TIME, updatedTime));
    }

    @Override
    public void onApiSuccess() {
        showToast(getString(R.string.test_timing_updated));
        finish();
    }
}
