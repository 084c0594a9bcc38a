/*
 * Totals the selected fee instalments, adds a handling fee, collects payment through Razorpay
 * Checkout, then registers the payment with the presenter. onCreate sums the instalments passed in
 * the intent into paidAmount and shows the amounts. When fee settings arrive, the handling fee
 * rate is stored on the presenter and the amounts are redrawn. The pay button opens Checkout,
 * whose success callback sends the amount, fee, student id, payment id and instalment ids to the
 * presenter. The presenter's own success and failure callbacks then show the final message.
 */
package co.valmera.app.ui.student.payfee;

import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.payfee.PayFeeMvpPresenter;
import app.ui.payfee.PayFeeMvpView;
import app.util.CommonUtils;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFeeActivity extends BaseActivity implements PayFeeMvpView, PaymentResultListener {

    public static final String PARAM_TRANSACTIONS = "PARAM_TRANSACTIONS";

    @Inject
    public PayFeeMvpPresenter<PayFeeMvpView> presenter;

    public ArrayList<FeeTransaction> transactions;
    /**
     * Whole rupees after rounding; handlingFee uses the same unit.
     */
    public long paidAmount;
    public long handlingFee;
    public TextView tv_amount;
    public TextView tv_internet_handling_charges;
    public TextView tv_total_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fee);
        setTitle(R.string.pay_fees);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        transactions = getIntent().getParcelableArrayListExtra(PARAM_TRANSACTIONS);

        double amount = 0;
        for (FeeTransaction transaction : transactions)
            amount += CommonUtils.applyTaxIfExcluded(transaction.discountedAmount, transaction.taxType, transaction.taxValue);
        // Instalment amounts, with tax added by the helper where it is excluded, are summed as
        // doubles and rounded once, e.g. 499.5 and 500.25 give 999.75, which becomes 1000.
        paidAmount = Math.round(amount);

        tv_amount = findViewById(R.id.tv_amount);
        tv_internet_handling_charges = findViewById(R.id.tv_internet_handling_charges);
        tv_total_amount = findViewById(R.id.tv_total_amount);
        showAmounts();
        findViewById(R.id.tv_pay_fees).setOnClickListener(v -> startPayment());
        presenter.refreshData(-1);
    }

    public final void showAmounts() {
        // Recomputed from whatever rate the presenter holds at the time, so it runs again once
        // settings load. Example: paidAmount 1000 at rate 2 gives a fee of 20 and a total of 1020;
        // a rate of zero or below gives no fee.
        handlingFee = presenter.getHandlingFeeRate() > 0 ? Math.round(paidAmount * presenter.getHandlingFeeRate() / 100) : 0;
        tv_amount.setText(getString(R.string.fee_amount_row, rupees(paidAmount)));
        tv_internet_handling_charges.setText(getString(R.string.handling_fee_row, rupees(handlingFee)));
        tv_total_amount.setText(getString(R.string.total_amount_row, rupees(paidAmount + handlingFee)));
    }

    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {
        presenter.setHandlingFeeRate(feeSettingsModel.getData().getHandlingFeeRate());
        showAmounts();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public final String rupees(long amount) {
        // Locale.ENGLISH keeps Western digits in the amount whatever the device language.
        return String.format(Locale.ENGLISH, "%s%d", getString(R.string.rupee_symbol), amount);
    }

    public final void startPayment() {
        JSONObject options = new JSONObject();
        try {
            options.put("name", transactions.get(0).transactionName);
            options.put("currency", "INR");
            // Checkout takes the amount in paise, so 1020 rupees is sent as 102000.
            options.put("amount", (paidAmount + handlingFee) * 100);
            JSONObject prefill = new JSONObject();
            prefill.put("email", presenter.getPaymentId());
            prefill.put("contact", presenter.getPaymentTitle());
            options.put("prefill", prefill);
        } catch (JSONException e) {
            // Any JSON error is shown as a message and Checkout is not opened.
            showMessage(e.getMessage());
            return;
        }
        new Checkout().open(this, options);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Collects the id of each instalment paid in this checkout so the presenter can record
        // them all with the payment.
        ArrayList<Integer> instalments = new ArrayList<>();
        for (FeeTransaction transaction : transactions)
            instalments.add(transaction.id);
        presenter.submitPayment(paidAmount, handlingFee, presenter.getStudentId(), razorpayPaymentId, instalments);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // Checkout's error code and response are not shown; the student only sees a generic
        // message.
        showMessage(getString(R.string.payment_not_completed));
    }

    /**
     * This no-argument overload is the presenter's callback once the payment is registered,
     * distinct from Checkout's one-argument success callback above.
     */
    @Override
    public void onPaymentSuccess() {
        showMessage(getString(R.string.payment_successful));
        // RESULT_OK tells the caller that a payment went through; the activity itself stays open.
        setResult(RESULT_OK);
    }

    @Override
    public void showPaymentFailure() {
        showMessage(getString(R.string.payment_not_registered));
    }
}
