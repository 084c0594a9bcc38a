/*
 * Collects name, mobile and email for a new account and submits them with the OTP details from the
 * starting intent. The account type, identifier, identifier mode, OTP and session id all come from
 * that intent, and the identifier fills either the mobile or the email field. onDoneClicked checks
 * the input and calls the presenter's signUp, which answers through onLoginSuccess, onInvalidOtp
 * or the error callbacks. On success tutors go to the appointment screen and other types to their
 * home screen. An invalid OTP sends the user back to OtpActivity with an error.
 */
package co.valmera.app.ui.common.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.otp.OtpActivity;
import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.signup.otp.SignupMvpView;
import app.signup.otp.SignupPresenter;
import app.util.AnalyticsUtils;

import javax.inject.Inject;

public class SignupActivity extends BaseActivity implements SignupMvpView {

    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_TYPE = "PARAM_TYPE";

    @Inject
    public SignupPresenter<SignupMvpView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public EditText et_email;

    /**
     * Account type value, read once in onCreate; both the choice of home screen and the tutor
     * follow-up depend on it.
     */
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        et_email = findViewById(R.id.et_email);

        // With no type extra, the signup is treated as a student.
        type = getIntent().getIntExtra(PARAM_TYPE, AnalyticsUtils.AccountType.STUDENT.getValue());
        String identifier = getIntent().getStringExtra(CheckUserActivity.PARAM_IDENTIFIER);
        // Mode 0, which is also the default, means the identifier is a mobile number; any other
        // value puts it in the email field.
        if (getIntent().getIntExtra(CheckUserActivity.PARAM_MODE, 0) == 0)
            et_mobile.setText(identifier);
        else
            et_email.setText(identifier);
        et_name.setText(getIntent().getStringExtra(PARAM_NAME));

        findViewById(R.id.b_done).setOnClickListener(v -> onDoneClicked());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onDoneClicked() {
        String name = et_name.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        // Name is required. Email is optional but must pass the presenter's check if given. The
        // mobile field is not checked here.
        if (TextUtils.isEmpty(name)) {
            showError(getString(R.string.enter_name));
            return;
        }
        if (!TextUtils.isEmpty(email) && !presenter.isValidEmail(email)) {
            showError(getString(R.string.enter_valid_mobile_email));
            return;
        }
        // The country_ext resource is sent both parsed as an int and as its raw string; parsing
        // throws if it is not a whole number. A missing session id is sent as 0.
        presenter.signUp(Integer.parseInt(getString(R.string.country_ext)), type, name, getString(R.string.country_ext),
                et_mobile.getText().toString().trim(), email, getIntent().getStringExtra(CheckUserActivity.PARAM_OTP), null,
                getIntent().getLongExtra(CheckUserActivity.PARAM_SESSION_ID, 0));
    }

    @Override
    public void onLoginSuccess() {
        if (type == AnalyticsUtils.AccountType.TUTOR.getValue()) {
            // Tutors go first to AfterTutorSignupActivity with the trimmed name and mobile. No
            // clear-task flags are used; this screen just finishes.
            startActivity(new Intent(this, AfterTutorSignupActivity.class)
                    .putExtra(AfterTutorSignupActivity.PARAM_NAME, et_name.getText().toString().trim())
                    .putExtra(AfterTutorSignupActivity.PARAM_MOBILE, et_mobile.getText().toString().trim()));
            finish();
            return;
        }
        // Reached only for non-tutor types, so a student value opens StudentHomeActivity and any
        // other value opens ParentHomeActivity.
        Class<?> home;
        if (type == AnalyticsUtils.AccountType.TUTOR.getValue())
            home = HomeActivity.class;
        else if (type == AnalyticsUtils.AccountType.STUDENT.getValue())
            home = StudentHomeActivity.class;
        else
            home = ParentHomeActivity.class;
        startActivity(new Intent(this, home).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onInvalidOtp() {
        // The identifier and mode are copied over so the OTP screen works on the same account;
        // this screen then closes.
        startActivity(new Intent(this, OtpActivity.class)
                .putExtra(CheckUserActivity.PARAM_IDENTIFIER, getIntent().getStringExtra(CheckUserActivity.PARAM_IDENTIFIER))
                .putExtra(CheckUserActivity.PARAM_MODE, getIntent().getIntExtra(CheckUserActivity.PARAM_MODE, 0))
                .putExtra(OtpActivity.PARAM_ERROR, getString(R.string.invalid_otp)));
        finish();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }
}
