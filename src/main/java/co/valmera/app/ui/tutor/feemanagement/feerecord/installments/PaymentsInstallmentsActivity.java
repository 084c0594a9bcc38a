/*
 * Shows a fee record and its instalments in one of two modes, chosen from the FeeRecord passed in.
 * A record that carries selected students is a new one built on the previous screen: it is shown
 * at once, and the main button creates it. Otherwise the presenter fetches the record, which can
 * then be saved or deleted. Rows let the user remove unpaid instalments, and record payment for
 * unpaid ones with an id, through RecordPaymentActivity. RESULT_OK is set after a create, a delete
 * or a recorded payment.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord.installments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.feerecord.installments.PaymentsInstallmentsMvpPresenter;
import app.feerecord.installments.PaymentsInstallmentsMvpView;
import app.ui.prompt.model.DialogPrompt;
import app.util.AnalyticsUtils.TriState;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentsInstallmentsActivity extends BaseActivity implements PaymentsInstallmentsMvpView {

    public static final String PARAM_FEE_RECORD = "param_fee_record";
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    public static final int REQUEST_RECORD_PAYMENT = 4521;

    @Inject
    public PaymentsInstallmentsMvpPresenter<PaymentsInstallmentsMvpView> presenter;

    public TextView tv_fee_record_name;
    public TextView tv_fee_record_student_name;
    public TextView tv_fee_record_total_fee;
    public TextView tv_message;
    public LinearLayout ll_container;
    public TextView tv_done;
    public TextView tv_delete;

    public int tutorId;
    public FeeRecordInstalment paymentInstalment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_installments);
        setTitle(R.string.fee_record);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_fee_record_name = findViewById(R.id.tv_fee_record_name);
        tv_fee_record_student_name = findViewById(R.id.tv_fee_record_student_name);
        tv_fee_record_total_fee = findViewById(R.id.tv_fee_record_total_fee);
        tv_message = findViewById(R.id.tv_message);
        ll_container = findViewById(R.id.ll_container);
        tv_done = findViewById(R.id.tv_done);
        tv_delete = findViewById(R.id.tv_delete);

        FeeRecord feeRecord = getIntent().getParcelableExtra(PARAM_FEE_RECORD);
        // Without a fee record there is nothing to show, so the screen closes right away.
        if (feeRecord == null) {
            finish();
            return;
        }
        tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        presenter.setFeeRecord(feeRecord);
        // In create mode, delete is hidden because the record is not stored yet. In edit mode
        // nothing is drawn here; the details wait for fetchFeeRecord.
        if (feeRecord.getLocalSelectedStudents() != null && !feeRecord.getLocalSelectedStudents().isEmpty()) {
            presenter.setMultipleStudents(true);
            tv_done.setText(R.string.create_fee_record);
            tv_done.setOnClickListener(v -> presenter.createFeeRecord(tutorId));
            tv_delete.setVisibility(View.GONE);
            showFeeRecordDetails();
        } else {
            tv_done.setText(R.string.save);
            tv_done.setOnClickListener(v -> presenter.updateFeeRecord(tutorId));
            tv_delete.setOnClickListener(v -> presenter.deleteFeeRecord(tutorId));
            presenter.fetchFeeRecord(tutorId);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showFeeRecordDetails() {
        FeeRecord feeRecord = presenter.getFeeRecord();
        // A null instalment list is replaced by an empty one on the record itself, so
        // showInstalments can iterate without null checks.
        if (feeRecord.getInstalments() == null) feeRecord.setInstalments(new ArrayList<>());
        presenter.setInstalments(feeRecord.getInstalments());
        tv_fee_record_name.setText(feeRecord.getName());
        tv_fee_record_student_name.setText(presenter.getStudentNames());
        tv_fee_record_total_fee.setText(getString(R.string.fee_amount, feeRecord.getDiscountedAmount()));
        showInstalments();
    }

    public void showInstalments() {
        ll_container.removeAllViews();
        ArrayList<FeeRecordInstalment> instalments = presenter.getInstalments();
        // Rows are numbered from 1 in list order, so deleting one renumbers every row after it.
        for (int i = 0; i < instalments.size(); i++) {
            FeeRecordInstalment instalment = instalments.get(i);
            boolean paid = instalment.getIsPaid() == TriState.YES.getValue();
            View row = LayoutInflater.from(this).inflate(R.layout.item_fee_record_instalment, ll_container, false);
            ((TextView) row.findViewById(R.id.tv_installment)).setText(getString(R.string.fee_instalment_row, i + 1, instalment.getDueDate()));
            ((TextView) row.findViewById(R.id.tv_fee_amount)).setText(getString(R.string.fee_amount, instalment.getDiscountedAmount()));
            ((TextView) row.findViewById(R.id.tv_instalment_is_paid)).setText(paid ? R.string.paid : R.string.unpaid);
            View tv_record_payment = row.findViewById(R.id.tv_record_payment);
            View tv_instalment_delete = row.findViewById(R.id.tv_instalment_delete);
            // Payment can be recorded only for an unpaid instalment whose id is not 0, and paid
            // instalments also lose the delete action. For example, an unpaid instalment with id 0
            // shows delete but not record payment.
            tv_record_payment.setVisibility(paid || instalment.getId() == 0 ? View.GONE : View.VISIBLE);
            tv_instalment_delete.setVisibility(paid ? View.GONE : View.VISIBLE);
            tv_record_payment.setOnClickListener(v -> recordPayment(instalment));
            tv_instalment_delete.setOnClickListener(v -> {
                // Removes this exact instalment object from the list the presenter returned, then
                // rebuilds every row from that list.
                instalments.remove(instalment);
                showInstalments();
            });
            ll_container.addView(row);
        }
    }

    public void recordPayment(FeeRecordInstalment instalment) {
        FeeRecord feeRecord = presenter.getFeeRecord();
        FeeTransaction transaction = new FeeTransaction();
        transaction.setId(instalment.getId());
        transaction.setUserFeeId(feeRecord.getId());
        transaction.setTransactionName(feeRecord.getName());
        transaction.setStudent(feeRecord.getStudent());
        transaction.setDiscountedAmount(instalment.getDiscountedAmount());
        transaction.setTaxType(feeRecord.getTaxType());
        transaction.setDueDate(instalment.getDueDate());
        transaction.setIsPaid(instalment.getIsPaid());
        transaction.setIsActive(instalment.getIsActive());
        // The instalment is kept so the result handler knows which one to mark as paid. The
        // transaction takes its name, student and tax type from the record, and its id, amount,
        // due date and flags from the instalment.
        paymentInstalment = instalment;
        startActivityForResult(new Intent(this, RecordPaymentActivity.class)
                .putExtra(RecordPaymentActivity.PARAM_FEE_TRANSACTION, transaction)
                .putExtra(RecordPaymentActivity.CARETAKER_TUTOR_ID, tutorId), REQUEST_RECORD_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The local instalment is marked paid and the rows are redrawn without a refetch;
        // RESULT_OK tells the caller that a payment was made.
        if (requestCode == REQUEST_RECORD_PAYMENT && resultCode == RESULT_OK && paymentInstalment != null) {
            paymentInstalment.setIsPaid(TriState.YES.getValue());
            setResult(RESULT_OK);
            showInstalments();
        }
    }

    @Override
    public void showValidationErrors(DialogPrompt dialogPrompt) {
        tv_message.setVisibility(View.VISIBLE);
        // When a subtitle is present, it goes on a second line under the title.
        tv_message.setText(dialogPrompt.getSubtitle() != null ? dialogPrompt.getTitle() + "\n" + dialogPrompt.getSubtitle() : dialogPrompt.getTitle());
    }

    @Override
    public void onFeeRecordFetchFailed() {
        // Hiding both actions keeps the user from saving or deleting a record that failed to load.
        tv_done.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
    }

    @Override
    public void onRecordCreated() {
        // Sets the result without closing the screen; closing happens through finishScreen.
        setResult(RESULT_OK);
    }

    @Override
    public void onRecordDeleted() {
        setResult(RESULT_OK);
    }

    @Override
    public void finishScreen() {
        finish();
    }
}
