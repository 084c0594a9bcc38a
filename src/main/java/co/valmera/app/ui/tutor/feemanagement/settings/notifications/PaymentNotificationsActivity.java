/*
 * Edits which reminder notifications are on, inside the fee settings handed over by the settings
 * screen. Three checkboxes mirror the notification flags get1, get3 and get7, where 1 means on.
 * Tapping done writes them back as 1 or 0 and sends the whole settings object to the presenter
 * with the caretaker tutor id. The presenter confirms through showUpdateSuccess, which shows a
 * message and closes the screen.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.notifications;

import android.os.Bundle;
import android.widget.CheckBox;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.feemanagement.notifications.mvp.PaymentNotificationsMvpPresenter;
import app.feemanagement.notifications.mvp.PaymentNotificationsMvpView;

import javax.inject.Inject;

public class PaymentNotificationsActivity extends BaseActivity implements PaymentNotificationsMvpView {

    @Inject
    public PaymentNotificationsMvpPresenter<PaymentNotificationsMvpView> presenter;

    public FeeSettings feeSettings;
    public CheckBox tv_option_1;
    public CheckBox tv_option_3;
    public CheckBox tv_option_7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_notifications);
        setTitle(R.string.payment_notifications);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        feeSettings = getIntent().getParcelableExtra(PaymentSettingsActivity.PARAM_FEE_SETTINGS);
        // Settings that arrive without a notifications object get a new one, so the flag reads and
        // writes below always have an object to work on.
        if (feeSettings.getNotifications() == null) feeSettings.setNotifications(new FeeSettings.Notifications());

        tv_option_1 = findViewById(R.id.tv_option_1);
        tv_option_3 = findViewById(R.id.tv_option_3);
        tv_option_7 = findViewById(R.id.tv_option_7);
        // Any stored value other than 1 shows as unchecked.
        tv_option_1.setChecked(feeSettings.getNotifications().get1() == 1);
        tv_option_3.setChecked(feeSettings.getNotifications().get3() == 1);
        tv_option_7.setChecked(feeSettings.getNotifications().get7() == 1);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            feeSettings.getNotifications().set1(tv_option_1.isChecked() ? 1 : 0);
            feeSettings.getNotifications().set3(tv_option_3.isChecked() ? 1 : 0);
            feeSettings.getNotifications().set7(tv_option_7.isChecked() ? 1 : 0);
            // The tutor id is read from the intent again when done is tapped, and is -1 if the
            // caller did not pass one.
            presenter.updateFeeSettings(feeSettings, getIntent().getIntExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, -1));
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showUpdateSuccess() {
        showMessage(getString(R.string.notification_settings_saved));
        // Closing returns to the settings screen, whose onResume reloads the settings and so shows
        // the saved flags.
        finish();
    }
}
