/*
 * Shows one student's fee summary and unpaid transactions, and lets the tutor send a reminder for
 * each transaction. The student comes from the launching Intent and is handed to the presenter.
 * The presenter loads the summary and the unpaid transactions for the caretaker tutor id and calls
 * back showSummary and showTransactions. Both loads run again in onRestart, so the figures refresh
 * whenever the screen returns after being stopped.
 */
package co.valmera.app.ui.tutor.feemanagement.students.paymentdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.studentpayments.StudentSummary;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.feemanagement.students.paymentdetails.PaymentDetailsMvpView;
import app.feemanagement.students.paymentdetails.PaymentDetailsView;
import app.util.AnalyticsUtils.PaymentStatus;

import java.util.Locale;

import javax.inject.Inject;

public class StudentPaymentDetailsActivity extends BaseActivity implements PaymentDetailsMvpView {

    public static final String PARAM_STUDENT = "PARAM_STUDENT";
    /**
     * Extra keys read in onCreate; PaymentStudentsFragment fills both when it opens this screen.
     */
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";

    @Inject
    public PaymentDetailsView<PaymentDetailsMvpView> presenter;

    public TextView tv_due_amount;
    public TextView tv_paid_amount;
    public LinearLayout ll_container;

    public int tutorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_payment_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_due_amount = findViewById(R.id.tv_due_amount);
        tv_paid_amount = findViewById(R.id.tv_paid_amount);
        ll_container = findViewById(R.id.ll_container);

        StudentBaseModel student = getIntent().getParcelableExtra(PARAM_STUDENT);
        // Without a student nothing can be loaded, so the screen closes at once; the presenter is
        // already attached and is still stopped in onDestroy.
        if (student == null) {
            finish();
            return;
        }
        // -1 when the launcher passed no tutor id.
        tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        presenter.setStudent(student);
        setTitle(student.getName());
        presenter.loadSummary(tutorId);
        presenter.loadTransactions(PaymentStatus.UNPAID.getValue(), tutorId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.loadSummary(tutorId);
        presenter.loadTransactions(PaymentStatus.UNPAID.getValue(), tutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showSummary(StudentSummary studentSummary) {
        // A null summary leaves both amount texts as they were.
        if (studentSummary == null) return;
        tv_due_amount.setText(getString(R.string.fee_due_amount, studentSummary.getDueAmount()));
        tv_paid_amount.setText(getString(R.string.fee_paid_amount, studentSummary.getPaidAmount()));
    }

    @Override
    public void showTransactions() {
        // Old rows are cleared first, so each callback shows exactly the presenter's current
        // transaction list.
        ll_container.removeAllViews();
        for (FeeTransaction transaction : presenter.getTransactions()) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_fee_transaction, ll_container, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(transaction.getTransactionName());
            ((TextView) row.findViewById(R.id.tv_installment)).setText(String.format(Locale.ENGLISH, "Installment - %d", transaction.getInstalmentNumber()));
            ((TextView) row.findViewById(R.id.tv_fee_amount)).setText(getString(R.string.fee_amount, transaction.getDiscountedAmount()));
            // The reminder captures this row's transaction together with the tutor id from the
            // Intent.
            row.findViewById(R.id.tv_send_reminder).setOnClickListener(v -> presenter.sendReminder(transaction, tutorId));
            ll_container.addView(row);
        }
    }
}
