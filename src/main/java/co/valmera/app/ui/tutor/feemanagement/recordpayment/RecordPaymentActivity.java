/*
 * Records a payment against one fee transaction, which arrives as a parcelable extra; without that
 * extra the screen closes at once. onCreate seeds the presenter with the transaction, the current
 * date as receipt date and cash as payment mode, then shows those defaults in the views. The
 * spinner passes later mode changes to the presenter. Tapping record sends the remarks and calls
 * recordPayment, and onPaymentRecorded marks the presenter's transaction as paid and returns it to
 * the caller with RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.recordpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.tutor.feepayment.recordpayment.RecordPaymentPresenter;
import app.tutor.feepayment.recordpayment.RecordPaymentView;
import app.util.AnalyticsUtils.PaymentMode;
import app.util.AnalyticsUtils.TriState;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class RecordPaymentActivity extends BaseActivity implements RecordPaymentView {

    public static final String PARAM_FEE_TRANSACTION = "param_fee_transaction";
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";

    @Inject
    public RecordPaymentPresenter<RecordPaymentView> presenter;

    public TextView tv_name;
    public TextView tv_fee_amount;
    public Spinner spinner_payment_mode;
    public TextView tv_receipt_date;
    public EditText et_remarks;
    public TextView tv_record_payment;

    public int tutorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_payment);
        setTitle(R.string.record_payment);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_name = findViewById(R.id.tv_name);
        tv_fee_amount = findViewById(R.id.tv_fee_amount);
        spinner_payment_mode = findViewById(R.id.spinner_payment_mode);
        tv_receipt_date = findViewById(R.id.tv_receipt_date);
        et_remarks = findViewById(R.id.et_remarks);
        tv_record_payment = findViewById(R.id.tv_record_payment);

        FeeTransaction feeTransaction = getIntent().getParcelableExtra(PARAM_FEE_TRANSACTION);
        // finish() does not end onCreate, so the return is needed to keep the code below from
        // using a null transaction.
        if (feeTransaction == null) {
            finish();
            return;
        }
        // -1 when the caller passes no tutor id; it is passed to recordPayment as it is.
        tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        presenter.setFeeTransaction(feeTransaction);
        presenter.setReceiptDate(Calendar.getInstance());
        presenter.setPaymentMode(PaymentMode.CASH);

        tv_name.setText(feeTransaction.getTransactionName());
        tv_fee_amount.setText(getString(R.string.fee_amount, feeTransaction.getDiscountedAmount()));
        // The label is formatted from the presenter's receipt date as dd/MM/yyyy, so it matches
        // the date that will be recorded.
        tv_receipt_date.setText(CommonUtils.formatDateOrNull(presenter.getReceiptDate().getTime(), "dd/MM/yyyy"));
        ArrayList<String> modes = new ArrayList<>();
        // Spinner entries follow enum declaration order, so position i maps back to
        // PaymentMode.values()[i] in the listener, and CASH.ordinal() selects the cash entry.
        for (PaymentMode mode : PaymentMode.values()) modes.add(mode.getName());
        spinner_payment_mode.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, modes));
        // Selecting CASH here keeps the spinner in step with the mode already set on the
        // presenter; if the listener fires for this initial selection, it sets CASH again.
        spinner_payment_mode.setSelection(PaymentMode.CASH.ordinal());
        spinner_payment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.setPaymentMode(PaymentMode.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        tv_record_payment.setOnClickListener(v -> {
            // Remarks are trimmed and handed over only when the button is tapped, so every edit
            // made before the tap is included.
            presenter.setRemarks(et_remarks.getText().toString().trim());
            presenter.recordPayment(tutorId);
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onPaymentRecorded() {
        // The paid flag is set to TriState.YES's value on the presenter's transaction before that
        // same object is returned, so the caller gets the updated state.
        presenter.getFeeTransaction().setIsPaid(TriState.YES.getValue());
        showToast(R.string.payment_recorded);
        setResult(RESULT_OK, new Intent().putExtra(PARAM_FEE_TRANSACTION, presenter.getFeeTransaction()));
        finish();
    }

    @Override
    public void setSendOptions(boolean isSmsEnabled, boolean isInvoiceEnabled) {
    }
}
