/*
 * Lets the user choose to sign up as a tutor, student or parent, then opens SignupActivity. Each
 * of the three tiles passes its account type value to openSignup. openSignup forwards every extra
 * this screen was started with and adds the chosen type.
 */
package co.valmera.app.ui.common.signupType;

import android.content.Intent;
import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.signup.type.SignUpTypeMvpPresenter;
import app.signup.type.SignUpTypeMvpView;
import app.util.AnalyticsUtils;

import javax.inject.Inject;

public class SignUpTypeActivity extends BaseActivity implements SignUpTypeMvpView {

    @Inject
    public SignUpTypeMvpPresenter<SignUpTypeMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_type);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        findViewById(R.id.ll_tutor).setOnClickListener(v -> openSignup(AnalyticsUtils.AccountType.TUTOR.getValue()));
        findViewById(R.id.ll_student).setOnClickListener(v -> openSignup(AnalyticsUtils.AccountType.STUDENT.getValue()));
        findViewById(R.id.ll_parent).setOnClickListener(v -> openSignup(AnalyticsUtils.AccountType.PARENT.getValue()));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Copying the incoming extras passes on whatever this screen received, so keys SignupActivity
     * reads, such as the identifier, OTP and session id, reach it if they were given here.
     * PARAM_TYPE is put afterwards, so it replaces any type that arrived. Finishing removes this
     * chooser from the back stack.
     */
    public final void openSignup(int type) {
        startActivity(new Intent(this, SignupActivity.class)
                .putExtras(getIntent())
                .putExtra(SignupActivity.PARAM_TYPE, type));
        finish();
    }

    @Override
    public void onAppointmentBooked() {
        // Here the callback only shows the confirmation; no navigation follows.
        showMessage(R.string.appointment_booked);
    }

    @Override
    public int getCountryCode() {
        // Throws NumberFormatException if country_ext is not a whole number.
        return Integer.parseInt(getString(R.string.country_ext));
    }
}
