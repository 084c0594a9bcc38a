/*
 * Central screen for fee payment settings. It works out the caretaker tutor id and reloads the fee
 * settings from the presenter on every resume, keeping the latest copy in feeSettings. Each option
 * row opens a sub-screen, and withSettings attaches the current settings and the id to its intent.
 * The switch sends the EMI availability flag to the presenter, but only once settings have loaded.
 */
package co.valmera.app.ui.tutor.feemanagement.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.tutor.feepayment.settings.PaymentSettingsPresenter;
import app.ui.base.MvpView2;

import javax.inject.Inject;

public class PaymentSettingsActivity extends BaseActivity {

    public static final String PARAM_FEE_SETTINGS = "PARAM_FEE_SETTINGS";

    @Inject
    public PaymentSettingsPresenter<MvpView2> presenter;

    /**
     * Null until the first load returns data; the switch listener and the sub-screen intents use
     * whatever value is current.
     */
    public FeeSettings feeSettings;
    public int caretakerTutorId;
    public CompoundButton swEasyEmiStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_settings);
        setTitle(R.string.payment_settings);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // Without the extra, the id falls back to the presenter's caretaker id rather than -1.
        caretakerTutorId = getIntent().getIntExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, presenter.getCaretakerId());

        swEasyEmiStatus = findViewById(R.id.swEasyEmiStatus);
        swEasyEmiStatus.setOnCheckedChangeListener((button, checked) -> {
            // Toggles made while no settings are held are ignored instead of being sent; checked
            // maps to 1 and unchecked to 0.
            if (feeSettings != null)
                presenter.updateEzCredStatus(feeSettings.getId(), checked ? 1 : 0, caretakerTutorId);
        });
        findViewById(R.id.tvEmiSchemes).setOnClickListener(v -> startActivity(new Intent(this, EzCreditSchemesActivity.class)));
        findViewById(R.id.tv_fee_structure).setOnClickListener(v -> startActivity(withSettings(StructuresSettingsActivity.class)));
        findViewById(R.id.tv_caretakers).setOnClickListener(v -> startActivity(withSettings(CaretakerSettingsActivity.class)));
        findViewById(R.id.tv_notification).setOnClickListener(v -> startActivity(withSettings(PaymentNotificationsActivity.class)));
        findViewById(R.id.ll_tax_details).setOnClickListener(v -> startActivity(withSettings(TaxDetailsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up edits saved in the sub-screens once they close.
        presenter.refreshData(caretakerTutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public final Intent withSettings(Class<?> screen) {
        // feeSettings is put in as it is, so it may be null if no settings have loaded yet.
        return new Intent(this, screen)
                .putExtra(PARAM_FEE_SETTINGS, feeSettings)
                .putExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, caretakerTutorId);
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {
        // Clearing feeSettings before setChecked makes the switch listener, which fires when the
        // checked state changes, see null and skip the update, so a value that just came from the
        // server is not sent back. For example, a response with ezEMIAvailable 1 turns the switch
        // on without an updateEzCredStatus call; the new settings are stored afterwards.
        feeSettings = null;
        if (feeSettingsModel.getData() != null) swEasyEmiStatus.setChecked(feeSettingsModel.getData().getEzEMIAvailable() == 1);
        feeSettings = feeSettingsModel.getData();
    }
}
