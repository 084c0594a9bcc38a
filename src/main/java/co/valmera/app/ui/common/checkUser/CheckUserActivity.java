/*
 * Starts login: it asks for a mobile number or email, sends the user to OTP entry, and when
 * relaunched with an OTP completes the login through the presenter. Identifier, mode, OTP and
 * session id travel between this screen, OtpActivity and SignUpTypeActivity as intent extras under
 * the PARAM_ keys. The presenter then calls back with success, an error or one of the sign-up
 * paths. Success opens the home screen for the account type and carries the tab, survey and
 * deep-link extras along.
 */
package co.valmera.app.ui.common.checkUser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.signups.CountryResponse;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.otp.OtpActivity;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.valmera.app.ui.common.signupType.SignUpTypeActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.login.checkuser.CheckUserMvpPresenter;
import app.login.checkuser.CheckUserMvpView;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CheckUserActivity extends BaseActivity implements CheckUserMvpView {

    public static final String PARAM_IDENTIFIER = "PARAM_IDENTIFIER";
    public static final String PARAM_MODE = "PARAM_MODE";
    public static final String PARAM_OTP = "PARAM_OTP";
    public static final String PARAM_SESSION_ID = "PARAM_SESSION_ID";
    public static final String PARAM_TAB_NAME = "PARAM_TAB_NAME";
    public static final String PARAM_SURVEY_HASH = "PARAM_SURVEY_HASH";
    public static final String PARAM_DEEP_LINK = "PARAM_DEEP_LINK";

    @Inject
    public CheckUserMvpPresenter<CheckUserMvpView> presenter;

    public EditText et_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_user);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_mobile = findViewById(R.id.et_mobile);
        Button btnContinue = findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(v -> onContinueClicked());

        // An already logged-in user skips the form. Otherwise an OTP extra means this launch
        // should complete the login, with a missing mode or session id defaulting to 0.
        if (presenter.isLoggedIn()) {
            onLoginSuccess();
        } else if (getIntent().hasExtra(PARAM_OTP)) {
            presenter.loginUser(getIntent().getStringExtra(PARAM_IDENTIFIER), getIntent().getStringExtra(PARAM_OTP),
                    getIntent().getIntExtra(PARAM_MODE, 0), getIntent().getLongExtra(PARAM_SESSION_ID, 0), getOrgId());
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onContinueClicked() {
        String identifier = et_mobile.getText().toString().trim();
        int mode;
        // Mobile is checked first, so input that passes both checks gets mode 0; mode 1 means
        // email. The same mode value comes back later with the OTP.
        if (presenter.isValidMobile(identifier)) {
            mode = 0;
        } else if (presenter.isValidEmail(identifier)) {
            mode = 1;
        } else {
            showError(getString(R.string.enter_valid_mobile_email));
            return;
        }
        // This activity stays open after starting OTP entry, so back returns here.
        presenter.subscribeUnregisteredTopic(getString(R.string.app_name));
        startActivity(new Intent(this, OtpActivity.class)
                .putExtra(PARAM_IDENTIFIER, identifier)
                .putExtra(PARAM_MODE, mode));
    }

    @Override
    public void onLoginSuccess() {
        Class<?> home;
        int type = presenter.getUser().getType();
        // Any type that is neither tutor nor student, including unexpected values, lands on the
        // parent home.
        if (type == AnalyticsUtils.AccountType.TUTOR.getValue())
            home = HomeActivity.class;
        else if (type == AnalyticsUtils.AccountType.STUDENT.getValue())
            home = StudentHomeActivity.class;
        else
            home = ParentHomeActivity.class;
        Intent intent = new Intent(this, home);
        if (getIntent().hasExtra(PARAM_TAB_NAME))
            intent.putExtra(PARAM_TAB_NAME, getIntent().getStringExtra(PARAM_TAB_NAME));
        if (getIntent().hasExtra(PARAM_SURVEY_HASH))
            intent.putExtra(PARAM_SURVEY_HASH, getIntent().getStringExtra(PARAM_SURVEY_HASH));
        if (getIntent().hasExtra(PARAM_DEEP_LINK))
            intent.putExtra(PARAM_DEEP_LINK, getIntent().getStringExtra(PARAM_DEEP_LINK));
        // NEW_TASK together with CLEAR_TASK clears the back stack, so back from home cannot return
        // to the login screens.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void onError(String message) {
        // On the OTP login path, OTP entry is reopened with the same identifier, mode and session
        // id plus an error text. The text falls back to the invalid-OTP string when the message is
        // null or empty. Other errors use the base handling.
        if (getIntent().hasExtra(PARAM_OTP)) {
            startActivity(new Intent(this, OtpActivity.class)
                    .putExtra(PARAM_IDENTIFIER, getIntent().getStringExtra(PARAM_IDENTIFIER))
                    .putExtra(PARAM_MODE, getIntent().getIntExtra(PARAM_MODE, 0))
                    .putExtra(PARAM_SESSION_ID, getIntent().getLongExtra(PARAM_SESSION_ID, 0))
                    .putExtra(OtpActivity.PARAM_ERROR, TextUtils.isEmpty(message) ? getString(R.string.invalid_otp) : message));
            finish();
        } else {
            super.onError(message);
        }
    }

    @Override
    public void showSignUpWithUser(String identifier, UserBaseModel user, String otp, ArrayList<CountryResponse> countryList, long sessionId) {
        openSignup(identifier, user, otp, sessionId);
    }

    @Override
    public void showSignUpForNewUser(String identifier, String otp, ArrayList<CountryResponse> countryList, long sessionId) {
        openSignup(identifier, null, otp, sessionId);
    }

    public final void openSignup(String identifier, UserBaseModel user, String otp, long sessionId) {
        // Both sign-up callbacks end here. The mode comes from this activity's own intent, and the
        // name is added only for an existing user.
        Intent intent = new Intent(this, SignUpTypeActivity.class)
                .putExtra(PARAM_IDENTIFIER, identifier)
                .putExtra(PARAM_MODE, getIntent().getIntExtra(PARAM_MODE, 0))
                .putExtra(PARAM_OTP, otp)
                .putExtra(PARAM_SESSION_ID, sessionId);
        if (user != null)
            intent.putExtra(SignupActivity.PARAM_NAME, user.getName());
        startActivity(intent);
        finish();
    }
}
