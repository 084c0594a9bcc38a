/*
 * Lists the redemptions of one coupon page by page, for the code passed in the launching Intent.
 * onCreate injects presenter, attaches this activity, wires the list with a scroll listener and
 * requests the first page as a refresh. The presenter answers through onUsagesLoaded, which
 * replaces or appends rows and then shows the empty label only when no rows remain. onDestroy
 * stops the presenter before the activity is torn down.
 */
package co.valmera.app.ui.tutor.couponManagement.couponUsageDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionModel;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.coupons.usage.CouponUsageAdapter;
import app.coupons.usage.CouponUsageMvpPresenter;
import app.coupons.usage.CouponUsageMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class CouponUsageDetails extends BaseActivity implements CouponUsageMvpView, CouponUsageAdapter.OnUsageClickListener {

    @Inject
    public CouponUsageMvpPresenter<CouponUsageMvpView> presenter;

    public RecyclerView redeemList;
    public TextView tv_no_users;
    public CouponUsageAdapter adapter;
    public LinearLayoutManager layoutManager;

    public String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_usage_details);
        setTitle(R.string.coupon_usage);
        // Injection has to come before attachView, because presenter is null until inject fills
        // it.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // The code may be null when the extra is missing; it is passed unchanged to every
        // loadUsages call.
        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);

        redeemList = findViewById(R.id.redeemList);
        tv_no_users = findViewById(R.id.tv_no_users);
        adapter = new CouponUsageAdapter(this, this);
        layoutManager = new LinearLayoutManager(this);
        redeemList.setLayoutManager(layoutManager);
        redeemList.setAdapter(adapter);
        redeemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is requested only when the final row is visible, for example
                // position 9 of 10 rows, no load is running and hasMore is true.
                if (!presenter.isLoading() && presenter.hasMore()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    presenter.loadUsages(false, couponCode);
            }
        });

        // true makes the first response replace the list rather than append to it.
        presenter.loadUsages(true, couponCode);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onUsagesLoaded(boolean refresh, CouponRedemptionBaseModel result) {
        // A null result, or a result with no data, gives a null redeems list that still reaches
        // the adapter.
        ArrayList<CouponRedemptionModel> redeems = result != null && result.getData() != null ? result.getData().getRedeems() : null;
        if (refresh)
            adapter.setUsages(redeems);
        else
            adapter.addUsages(redeems);
        // The label depends on the total rows after the update, so an empty later page leaves
        // earlier rows showing and the label hidden.
        tv_no_users.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUsageClick(CouponRedemptionModel usages) {
    }
}
