/*
 * Lets a newly signed-up tutor book an appointment or skip to the tutor home screen. Name and
 * mobile come prefilled from the intent. The appointment date starts one day ahead and can be
 * changed with a date picker. Done sends the mobile, name and date to the presenter. When the
 * presenter reports onAppointmentBooked, a message is shown and home opens as a fresh task; Skip
 * opens home the same way without booking.
 */
package co.valmera.app.ui.common.registrationtutor;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.signup.type.SignUpTypeMvpPresenter;
import app.signup.type.SignUpTypeMvpView;

import java.util.Calendar;

import javax.inject.Inject;

public class AfterTutorSignupActivity extends BaseActivity implements SignUpTypeMvpView {

    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";

    @Inject
    public SignUpTypeMvpPresenter<SignUpTypeMvpView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public TextView tv_date;

    /**
     * Holds the chosen appointment date; both the label and the booking request are formatted from
     * this one instance.
     */
    private final Calendar appointment = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_tutor_signup);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        tv_date = findViewById(R.id.tv_date);
        et_name.setText(getIntent().getStringExtra(PARAM_NAME));
        et_mobile.setText(getIntent().getStringExtra(PARAM_MOBILE));
        // Adding to DAY_OF_MONTH carries over into month and year, so the last day of a month
        // becomes the first day of the next.
        appointment.add(Calendar.DAY_OF_MONTH, 1);
        showDate();

        // The picker opens on the date currently held. Its month is zero-based like Calendar's, so
        // the picked value can go to set unchanged.
        tv_date.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            // Only year, month and day change; the time of day from when the activity was created
            // is kept.
            appointment.set(year, month, day);
            showDate();
        }, appointment.get(Calendar.YEAR), appointment.get(Calendar.MONTH), appointment.get(Calendar.DAY_OF_MONTH)).show());
        // The booking gets a year-month-day string, while the label shows day, short month name
        // and year.
        findViewById(R.id.b_done).setOnClickListener(v -> presenter.bookAppointment(et_mobile.getText().toString().trim(),
                et_name.getText().toString().trim(), presenter.formatDate(appointment, "yyyy-MM-dd")));
        findViewById(R.id.skip_button).setOnClickListener(v -> openHome());
    }

    private void showDate() {
        tv_date.setText(presenter.formatDate(appointment, "dd MMM yyyy"));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onAppointmentBooked() {
        showMessage(R.string.appointment_booked);
        openHome();
    }

    private void openHome() {
        // Clearing the task leaves home as the only screen, so Back cannot return to signup.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public int getCountryCode() {
        // Throws NumberFormatException if the country_ext resource is not a whole number.
        return Integer.parseInt(getString(R.string.country_ext));
    }
}
