/*
 * Shows four switches, sends each toggle to the presenter, and handles logout. The presenter
 * supplies the starting checked states. Two of the switches are visible only when the presenter's
 * settings mode equals the tutor account type value. When the presenter reports an update error,
 * the matching switch flips back without triggering another update. Logout asks the presenter to
 * remove the device; in onDeviceRemoved the session is cleared and the user check screen opens as
 * a new task.
 */
package co.valmera.app.ui.common.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.AnalyticsUtils;
import ui.settings.mvp.SettingsMvpPresenter;
import ui.settings.mvp.SettingsMvpView;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsMvpView {

    @Inject
    public SettingsMvpPresenter<SettingsMvpView> presenter;

    public SwitchCompat switch_content_store;
    public SwitchCompat switch_group_study;
    public SwitchCompat switch_email;
    public SwitchCompat switch_sms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        setTitle("Settings");
        switch_content_store = findViewById(R.id.switch_content_store);
        switch_group_study = findViewById(R.id.switch_group_study);
        switch_email = findViewById(R.id.switch_email);
        switch_sms = findViewById(R.id.switch_sms);
        // For any other mode, the content-store and group-study switches are hidden with GONE but
        // are still bound below.
        boolean tutor = presenter.getSettingsMode() == AnalyticsUtils.AccountType.TUTOR.getValue();
        switch_content_store.setVisibility(tutor ? android.view.View.VISIBLE : android.view.View.GONE);
        switch_group_study.setVisibility(tutor ? android.view.View.VISIBLE : android.view.View.GONE);
        bind(switch_content_store, presenter.isContentStoreEnabled(), (button, checked) -> presenter.updateContentStore(checked));
        bind(switch_group_study, presenter.isGroupStudyEnabled(), (button, checked) -> presenter.updateGroupStudy(checked));
        bind(switch_email, presenter.isEmailEnabled(), (button, checked) -> presenter.updateEmail(checked));
        bind(switch_sms, presenter.isSmsEnabled(), (button, checked) -> presenter.updateSms(checked));
        findViewById(R.id.btn_logout).setOnClickListener(v -> presenter.removeDevice());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * The checked state is set while no listener is attached, so this change made in code does not
     * call the presenter. The listener is attached afterwards, so later taps by the user do.
     */
    public final void bind(SwitchCompat view, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
    }

    public final void revert(SwitchCompat view, CompoundButton.OnCheckedChangeListener listener) {
        // Flips the switch back to its state before the failed update without sending that change
        // to the presenter. For example, a switch the user turned on is turned off again.
        bind(view, !view.isChecked(), listener);
    }

    @Override
    public void onContentStoreError() {
        // bind replaces the listener each time, so a new listener that does the same as the one
        // from onCreate is passed here.
        revert(switch_content_store, (button, checked) -> presenter.updateContentStore(checked));
    }

    @Override
    public void onGroupStudyError() {
        revert(switch_group_study, (button, checked) -> presenter.updateGroupStudy(checked));
    }

    @Override
    public void onEmailSettingsError() {
        revert(switch_email, (button, checked) -> presenter.updateEmail(checked));
    }

    @Override
    public void onSmsSettingsError() {
        revert(switch_sms, (button, checked) -> presenter.updateSms(checked));
    }

    @Override
    public void onDeviceRemoved() {
        // The session is cleared before the next screen starts. The clear-task flags then drop all
        // existing screens, so Back cannot reach settings.
        presenter.clearSession();
        startActivity(new Intent(this, CheckUserActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
