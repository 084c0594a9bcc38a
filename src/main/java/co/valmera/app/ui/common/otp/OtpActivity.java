/*
 * Runs the OTP step: it shows where the code was sent, requests a code when no session is pending,
 * and hands the typed code on to CheckUserActivity. The identifier, mode and session ID come from
 * the launching intent. The presenter updates the session ID through showGeneratedOtp and enables
 * or disables the submit, resend and call controls through the view callbacks. Submitting does not
 * check the code here; it starts CheckUserActivity with all four values and finishes. Errors from
 * the intent, from the presenter or from an empty entry all appear in one error text.
 */
package co.valmera.app.ui.common.otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.data.model.login_signup_otp.GenerateOtp;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.otp.OtpPresenter;
import app.ui.otp.OtpView;

import javax.inject.Inject;

public class OtpActivity extends BaseActivity implements OtpView {

    /**
     * Intent key for an error message that is shown as soon as the screen opens.
     */
    public static final String PARAM_ERROR = "PARAM_ERROR";

    @Inject
    public OtpPresenter<OtpView> presenter;

    public EditText et_otp;
    public TextView tv_otp_error;
    public Button btn_submit;
    public TextView tv_resend;
    public TextView tv_call;

    public String identifier;
    public int mode;
    /**
     * A session ID of 0 triggers a fresh requestOtp at the end of onCreate. A non-zero ID from the
     * intent skips that request and is passed on unchanged.
     */
    public long sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_otp = findViewById(R.id.et_otp);
        tv_otp_error = findViewById(R.id.tv_otp_error);
        btn_submit = findViewById(R.id.btn_submit);
        tv_resend = findViewById(R.id.tv_resend);
        tv_call = findViewById(R.id.tv_call);
        TextView tv_otp_sent_to = findViewById(R.id.tv_otp_sent_to);

        identifier = getIntent().getStringExtra(CheckUserActivity.PARAM_IDENTIFIER);
        mode = getIntent().getIntExtra(CheckUserActivity.PARAM_MODE, 0);
        sessionId = getIntent().getLongExtra(CheckUserActivity.PARAM_SESSION_ID, 0);
        tv_otp_sent_to.setText(getString(R.string.otp_sent_to, identifier));

        btn_submit.setOnClickListener(v -> onSubmitClicked());
        // Resend and call both use requestOtpWithCall and differ only in the final flag: false for
        // the resend text, true for the call text.
        tv_resend.setOnClickListener(v -> presenter.requestOtpWithCall(identifier, getString(R.string.country_ext), getOrgId(), mode, false));
        tv_call.setOnClickListener(v -> presenter.requestOtpWithCall(identifier, getString(R.string.country_ext), getOrgId(), mode, true));
        // The call option is shown only when mode is 0; for any other mode it is removed from the
        // layout.
        tv_call.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);

        String error = getIntent().getStringExtra(PARAM_ERROR);
        if (!TextUtils.isEmpty(error)) {
            tv_otp_error.setText(error);
            tv_otp_error.setVisibility(View.VISIBLE);
        }
        // Runs after the error text is set up, so a request error can replace an error passed in
        // through the intent.
        if (sessionId == 0)
            presenter.requestOtp(identifier, getString(R.string.country_ext), getOrgId(), mode);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onSubmitClicked() {
        // Trimmed, so a code made only of spaces counts as empty and shows the enter_otp error.
        String otp = et_otp.getText().toString().trim();
        if (TextUtils.isEmpty(otp)) {
            tv_otp_error.setText(R.string.enter_otp);
            tv_otp_error.setVisibility(View.VISIBLE);
            return;
        }
        startActivity(new Intent(this, CheckUserActivity.class)
                .putExtra(CheckUserActivity.PARAM_IDENTIFIER, identifier)
                .putExtra(CheckUserActivity.PARAM_MODE, mode)
                .putExtra(CheckUserActivity.PARAM_OTP, otp)
                .putExtra(CheckUserActivity.PARAM_SESSION_ID, sessionId));
        finish();
    }

    @Override
    public void showGeneratedOtp(GenerateOtp.GenerateOtpResponse data) {
        // A null response keeps the current session ID but still hides the error and enables
        // submit.
        if (data != null)
            sessionId = data.getSessionId();
        tv_otp_error.setVisibility(View.GONE);
        setSubmitEnabled(true);
    }

    @Override
    public void hideProgress() {
        // Hiding progress always re-enables submit as well.
        cancelProgress();
        setSubmitEnabled(true);
    }

    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        btn_submit.setEnabled(submitEnabled);
    }

    @Override
    public void setResendEnabled(boolean resendEnabled) {
        tv_resend.setEnabled(resendEnabled);
    }

    @Override
    public void setCallEnabled(boolean callEnabled) {
        tv_call.setEnabled(callEnabled);
    }

    @Override
    public boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    @Override
    public void showError(int resId) {
        tv_otp_error.setText(resId);
        tv_otp_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        tv_otp_error.setText(message);
        tv_otp_error.setVisibility(View.VISIBLE);
    }
}
