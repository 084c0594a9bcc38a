/*
 * Edits the GST number, billing details, address and tax rate inside the fee settings handed over
 * by the settings screen. The fields are filled from those settings on create. Tapping done copies
 * the text back into the same object and sends it to the presenter with the caretaker tutor id.
 * The presenter's showTaxDetails callback confirms the save and closes the screen.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.taxdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.feemanagement.taxdetails.mvp.TaxDetailsMvpPresenter;
import app.feemanagement.taxdetails.mvp.TaxDetailsMvpView;

import javax.inject.Inject;

public class TaxDetailsActivity extends BaseActivity implements TaxDetailsMvpView {

    @Inject
    public TaxDetailsMvpPresenter<TaxDetailsMvpView> presenter;

    public FeeSettings feeSettings;
    public EditText et_gstin;
    public EditText et_billing_details;
    public EditText et_address;
    public EditText et_tax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_details);
        setTitle(R.string.tax_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        feeSettings = getIntent().getParcelableExtra(PaymentSettingsActivity.PARAM_FEE_SETTINGS);

        et_gstin = findViewById(R.id.et_gstin);
        et_billing_details = findViewById(R.id.et_billing_details);
        et_address = findViewById(R.id.et_address);
        et_tax = findViewById(R.id.et_tax);
        et_gstin.setText(feeSettings.getGstNumber());
        et_billing_details.setText(feeSettings.getBillingDetails());
        et_address.setText(feeSettings.getAddress());
        // The float tax is shown through String.valueOf, so a tax of 18 appears as "18.0".
        et_tax.setText(String.valueOf(feeSettings.getTax()));
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            // The text fields are copied first; if the tax fails to parse below, these copies stay
            // on the object, but no update is sent.
            feeSettings.setGstNumber(et_gstin.getText().toString());
            feeSettings.setBillingDetails(et_billing_details.getText().toString());
            feeSettings.setAddress(et_address.getText().toString());
            try {
                // An empty field means 0, and "12.5" parses to 12.5, while text such as "12,5"
                // throws; the handler then moves focus to the tax field and stops without saving.
                feeSettings.setTax(TextUtils.isEmpty(et_tax.getText()) ? 0f : Float.parseFloat(et_tax.getText().toString()));
            } catch (NumberFormatException e) {
                et_tax.requestFocus();
                return;
            }
            // The update is sent only after the tax has parsed, with -1 as the tutor id if the
            // caller passed none.
            presenter.updateTaxDetails(feeSettings, getIntent().getIntExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, -1));
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showTaxDetails(FeeSettings feeSettings) {
        showMessage(getString(R.string.tax_details_saved));
        finish();
    }
}
