/*
 * Shows the change history of one coupon as plain text rows. onCreate injects and attaches the
 * presenter, then asks it for the history of the coupon code passed in the intent. The presenter
 * answers through onHistoryLoaded with the parsed response, or through showError with a message
 * that becomes a toast. The rows are rebuilt from scratch on every load.
 */
package co.valmera.app.ui.tutor.couponManagement.couponHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import coupon.history.CouponHistoryPresenter;
import coupon.history.CouponHistoryView;

import javax.inject.Inject;

public class CouponHistory extends BaseActivity implements CouponHistoryView {

    @Inject
    public CouponHistoryPresenter<CouponHistoryView> presenter;

    public LinearLayout ll_history;
    public TextView tv_empty_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_history);
        setTitle(R.string.coupon_history);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        ll_history = findViewById(R.id.ll_history);
        tv_empty_msg = findViewById(R.id.tv_empty_msg);

        // The code is the PARAM_COUPON_CODE extra set by the caller; getStringExtra gives null if
        // it is absent.
        presenter.fetchHistory(getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onHistoryLoaded(CouponHistoryBaseModel response) {
        // Clearing first keeps a repeated load from doubling the rows.
        ll_history.removeAllViews();
        JsonObject data = response != null ? response.getData() : null;
        if (data != null && data.has("couponHistory") && data.get("couponHistory").isJsonArray()) {
            // Each array element must be a JSON object, since getAsJsonObject throws otherwise; a
            // missing text or date key shows as an empty string.
            for (JsonElement entry : data.getAsJsonArray("couponHistory")) {
                JsonObject item = entry.getAsJsonObject();
                TextView tv_entry = new TextView(this);
                tv_entry.setText(getString(R.string.coupon_history_row,
                        item.has("text") ? item.get("text").getAsString() : "",
                        item.has("date") ? item.get("date").getAsString() : ""));
                ll_history.addView(tv_entry);
            }
        }
        // The empty message shows when no rows were added, whether the response was null, lacked
        // the array or held an empty one.
        tv_empty_msg.setVisibility(ll_history.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
