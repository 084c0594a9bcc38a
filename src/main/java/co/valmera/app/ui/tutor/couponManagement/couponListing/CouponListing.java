/*
 * Lists the tutor's coupons as tappable text rows and links to the help screen. The list is
 * requested again in every onResume, so it refreshes on first show and whenever the user comes
 * back from another screen such as the details page. The presenter calls onCouponsLoaded with the
 * response, which rebuilds the rows from the "coupons" array through couponRow, or calls
 * showError, which shows a toast.
 */
package co.valmera.app.ui.tutor.couponManagement.couponListing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponHelp.CouponHelp;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import coupon.listing.CouponListingPresenter;
import coupon.listing.CouponListingView;

import javax.inject.Inject;

public class CouponListing extends BaseActivity implements CouponListingView {

    @Inject
    public CouponListingPresenter<CouponListingView> presenter;

    public LinearLayout ll_coupon_list_nonEmpty;
    public TextView tv_empty_msg;
    public TextView tv_help_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_listing);
        setTitle(R.string.coupons);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        ll_coupon_list_nonEmpty = findViewById(R.id.ll_coupon_list_nonEmpty);
        tv_empty_msg = findViewById(R.id.tv_empty_msg);
        tv_help_text = findViewById(R.id.tv_help_text);

        // The help link starts CouponHelp without any extras.
        tv_help_text.setOnClickListener(v -> startActivity(new Intent(this, CouponHelp.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.fetchCoupons();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onCouponsLoaded(CouponListingBaseModel response) {
        // Rows are cleared first because each onResume triggers a full reload.
        ll_coupon_list_nonEmpty.removeAllViews();
        JsonObject data = response != null ? response.getData() : null;
        // The array is read by key from the raw data object; a null response, a missing key or a
        // non-array value leaves the list empty and shows the empty message.
        if (data != null && data.has("coupons") && data.get("coupons").isJsonArray()) {
            JsonArray coupons = data.getAsJsonArray("coupons");
            for (JsonElement coupon : coupons)
                ll_coupon_list_nonEmpty.addView(couponRow(coupon.getAsJsonObject()));
        }
        tv_empty_msg.setVisibility(ll_coupon_list_nonEmpty.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one row labelled from the coupon_row string with the name first and the code second,
     * each blank when its key is missing, and opens CouponDetails with the code on tap.
     */
    public final TextView couponRow(JsonObject coupon) {
        String code = coupon.has("code") ? coupon.get("code").getAsString() : "";
        String name = coupon.has("name") ? coupon.get("name").getAsString() : "";
        TextView tv_coupon = new TextView(this);
        tv_coupon.setText(getString(R.string.coupon_row, name, code));
        // The lambda captures this row's code, so each row opens details for its own coupon.
        tv_coupon.setOnClickListener(v -> startActivity(new Intent(this, CouponDetails.class)
                .putExtra(CouponDetails.PARAM_COUPON_CODE, code)));
        return tv_coupon;
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
