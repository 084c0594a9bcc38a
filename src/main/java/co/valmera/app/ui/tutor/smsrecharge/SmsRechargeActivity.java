/*
 * Lets the tutor buy SMS or live-class units in 1x, 2x or 5x multiples of a minimum sent by the
 * server. Payment goes through Razorpay Checkout, and a successful payment is reported to the
 * presenter. The boolean "live" extra picks both the data that is loaded and the recharge call
 * that is made. showDetails stores the details and shows the balance and options; select computes
 * units and amount, which startPayment and onPaymentSuccess later read. Pay stays disabled until a
 * selection has been computed.
 */
package co.valmera.app.ui.tutor.smsrecharge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel;
import co.valmera.app.data.model.sms.SmsDetailsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.smsrecharge.RechargeMvpPresenter;
import app.injection.smsrecharge.RechargeView;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class SmsRechargeActivity extends BaseActivity implements RechargeView, PaymentResultListener {

    @Inject
    public RechargeMvpPresenter<RechargeView> presenter;

    public TextView tv_sms_header;
    public TextView tv_sms_left;
    public TextView tv_min_sms;
    public TextView tv_min_sms_2x;
    public TextView tv_min_sms_5x;
    public TextView tv_sms_units;
    public Button btn_pay;

    /**
     * live is fixed in onCreate. details, units and amount are shared state between select,
     * startPayment and onPaymentSuccess.
     */
    private boolean live;
    private SmsDetailsModel.SmsDetailsData details;
    private long units;
    private long amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_recharge);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_sms_header = findViewById(R.id.tv_sms_header);
        tv_sms_left = findViewById(R.id.tv_sms_left);
        tv_min_sms = findViewById(R.id.tv_min_sms);
        tv_min_sms_2x = findViewById(R.id.tv_min_sms_2x);
        tv_min_sms_5x = findViewById(R.id.tv_min_sms_5x);
        tv_sms_units = findViewById(R.id.tv_sms_units);
        btn_pay = findViewById(R.id.btn_pay);

        live = getIntent().getBooleanExtra("live", false);
        tv_sms_header.setText(live ? R.string.live_recharge_title : R.string.sms_recharge_title);
        tv_min_sms.setOnClickListener(v -> select(1));
        tv_min_sms_2x.setOnClickListener(v -> select(2));
        tv_min_sms_5x.setOnClickListener(v -> select(5));
        btn_pay.setOnClickListener(v -> startPayment());
        // Stays disabled until select runs with loaded details, so no payment opens before an
        // amount is computed.
        btn_pay.setEnabled(false);

        if (live) presenter.loadLiveData();
        else presenter.loadSmsData();
    }

    @Override
    public void showSmsDetails(SmsDetailsModel.SmsDetailsData smsDetailsData) {
        showDetails(smsDetailsData);
    }

    @Override
    public void showLiveData(LiveStreamResponseModel liveStreamResponse) {
        // A null response passes null, leaving no details, so the option taps do nothing.
        showDetails(liveStreamResponse == null ? null : liveStreamResponse.data);
    }

    private void showDetails(SmsDetailsModel.SmsDetailsData data) {
        // Assigned before the null check, so a null response also drops earlier details.
        details = data;
        if (data == null) return;
        tv_sms_left.setText(getString(R.string.recharge_balance, data.balance));
        tv_min_sms.setText(String.valueOf(data.minUnits));
        tv_min_sms_2x.setText(String.valueOf(data.minUnits * 2));
        tv_min_sms_5x.setText(String.valueOf(data.minUnits * 5));
        select(1);
    }

    private void select(int times) {
        if (details == null) return;
        // For example, a minimum of 100 with times 2 gives 200 units. At a unit price of 0.25 that
        // is 50.0, so amount is 50. Math.round takes the amount to the nearest whole number.
        units = details.minUnits * times;
        amount = Math.round(units * details.unitPrice);
        tv_sms_units.setText(getString(R.string.recharge_units, units, amount));
        btn_pay.setEnabled(true);
    }

    public final void startPayment() {
        JSONObject options = new JSONObject();
        try {
            options.put("name", getString(live ? R.string.live_recharge_title : R.string.sms_recharge_title));
            options.put("currency", "INR");
            // Razorpay takes amounts in the smallest currency unit, so rupees are multiplied by
            // 100; 50 becomes 5000 paise.
            options.put("amount", amount * 100);
        } catch (JSONException e) {
            showMessage(e.getMessage());
            return;
        }
        // The outcome returns through this activity's PaymentResultListener methods.
        new Checkout().open(this, options);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Sends the units and amount that were current when payment completed.
        if (live) presenter.rechargeLive(razorpayPaymentId, amount, units);
        else presenter.rechargeSms(razorpayPaymentId, amount, units);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The error code and response are not used; the user only sees a generic message.
        showMessage(getString(R.string.payment_not_completed));
    }

    @Override
    public void onSmsRechargeSuccess() {
        rechargeDone();
    }

    @Override
    public void onLiveRechargeSuccess() {
        rechargeDone();
    }

    private void rechargeDone() {
        showMessage(getString(R.string.recharge_successful));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
