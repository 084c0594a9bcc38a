package co.valmera.app.ui.common.videostore.batchdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.course.content.CourseContentFragment;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.batchdetail.online.OnlineOverviewPresenter;
import app.ui.batchdetail.online.OnlineOverviewView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.videostore.content.ContentBaseModel;
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.ui.base.BaseActivity;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class ContentActivity extends BaseActivity implements OnlineOverviewView, PaymentResultListener,
        CourseContentFragment.ContentListener {

    @Inject
    public OnlineOverviewPresenter<OnlineOverviewView> presenter;

    public TextView tv_price;
    public View btn_purchase;
    public int courseId;
    public int folderId;
    public long amount;
    public long balance;
    public String orderId;
    public String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        courseId = getIntent().getIntExtra("PARAM_COURSE_ID", -1);
        folderId = getIntent().getIntExtra("PARAM_FOLDER_ID", -1);
        tv_price = findViewById(R.id.tv_price);
        btn_purchase = findViewById(R.id.btn_purchase);
        btn_purchase.setOnClickListener(v -> presenter.addToCart(courseId, null, amount, couponCode, couponCode != null ? 1 : 0, null));
        balance = getIntent().getLongExtra("PARAM_AMOUNT", 0L);
        if (getIntent().hasExtra("PARAM_TITLE")) setTitle(getIntent().getStringExtra("PARAM_TITLE"));
        presenter.fetchOverview(courseId, false);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, CourseContentFragment.Companion.newInstance(folderId, courseId, -1))
                    .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showOverview(GetOverviewModel.OverViewModel data, GetOverviewModel.States overviewStates) {
        if (data == null || data.getCourse() == null) return;
        if (!getIntent().hasExtra("PARAM_TITLE")) setTitle(data.getCourse().getName());
        amount = data.getCourse().getPrice() - data.getCourse().getDiscount();
        balance = data.getCourse().getIsPurchased() == 1 ? 0 : amount * 100;
        tv_price.setText(getString(R.string.course_price, amount));
        btn_purchase.setVisibility(data.getCourse().getIsPurchased() == 1 ? View.GONE : View.VISIBLE);
        if (data.getCourse().getIsPurchased() != 1) presenter.fetchCoupons(courseId);
    }

    @Override
    public void showCoupons(CourseCouponsModel response) {
        if (response.getData() == null || response.getData().getCouponsList() == null || response.getData().getCouponsList().isEmpty()) return;
        couponCode = response.getData().getCouponsList().get(0).getCoupon().getCode();
        amount = response.getData().redeemableAmount;
        balance = amount * 100;
        tv_price.setText(getString(R.string.course_price, amount));
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (content instanceof CourseContentFragment && content.getView() != null) ((CourseContentFragment) content).updatePurchaseButton();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void onOrderCreated(String orderId) {
        this.orderId = orderId;
        JSONObject options = new JSONObject();
        try {
            options.put("name", getTitle());
            options.put("currency", "INR");
            options.put("amount", amount * 100);
            options.put("order_id", orderId);
        } catch (JSONException e) {
            showMessage(e.getMessage());
            return;
        }
        new Checkout().open(this, options);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        presenter.purchaseCourse(orderId, razorpayPaymentId, amount, false, "", null, couponCode != null ? 1 : 0, null, couponCode);
    }

    @Override
    public void onPaymentError(int code, String response) {
        showMessage(getString(R.string.payment_not_completed));
    }

    @Override
    public void onPurchaseSuccess() {
        showMessage(getString(R.string.course_purchased));
        presenter.fetchOverview(courseId, false);
    }

    @Override
    public void openPurchase() {
        presenter.addToCart(courseId, null, amount, couponCode, couponCode != null ? 1 : 0, null);
    }

    @Override
    public void openPaidContent(int purchaseId, long balance, int courseId, String title) {
        startActivity(newIntent(this, purchaseId, courseId, balance, title));
    }

    public static Intent newIntent(Context context, int folderId, int courseId, long balance, String title) {
        return new Intent(context, ContentActivity.class)
                .putExtra("PARAM_FOLDER_ID", folderId)
                .putExtra("PARAM_COURSE_ID", courseId)
                .putExtra("PARAM_AMOUNT", balance)
                .putExtra("PARAM_TITLE", title);
    }

    @Override
    public void openContentWithBalance(int courseId, ContentBaseModel contentModel, long balance, String title) {
        openPaidContent(contentModel.id, balance, courseId, title);
    }

    @Override
    public void onCoursePurchased() {
        onPurchaseSuccess();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public long getWalletBalance() {
        return balance;
    }
}
