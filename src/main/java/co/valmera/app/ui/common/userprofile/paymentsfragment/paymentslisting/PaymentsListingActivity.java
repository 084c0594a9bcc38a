package co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.student.payfee.PayFeeActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.payments.a.PaymentsAdapter;
import app.di.payments.a.PaymentsPresenter;
import app.di.payments.a.PaymentsView;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentsListingActivity extends BaseActivity implements PaymentsView {

    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_INSTALMENTS = "PARAM_INSTALMENTS";
    public static final int REQUEST_PAY_FEE = 776;

    @Inject
    public PaymentsPresenter<PaymentsView> presenter;

    public int type;
    public PaymentsAdapter adapter;
    public RecyclerView rv_payements;

    public static Intent newIntent(Context context, int type, String title, ArrayList<FeeTransaction> instalments) {
        return new Intent(context, PaymentsListingActivity.class)
                .putExtra(PARAM_TYPE, type)
                .putExtra(PARAM_TITLE, title)
                .putParcelableArrayListExtra(PARAM_INSTALMENTS, instalments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_listing);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        type = getIntent().getIntExtra(PARAM_TYPE, PaymentsAdapter.TYPE_DUE);
        setTitle(getIntent().getStringExtra(PARAM_TITLE));

        adapter = new PaymentsAdapter();
        adapter.setOnTransactionClickListener(this::openTransaction);
        rv_payements = findViewById(R.id.rv_payements);
        rv_payements.setLayoutManager(new LinearLayoutManager(this));
        rv_payements.setAdapter(adapter);
        ArrayList<FeeTransaction> instalments = getIntent().getParcelableArrayListExtra(PARAM_INSTALMENTS);
        adapter.setInstalments(instalments != null ? instalments : new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public final void openTransaction(FeeTransaction transaction) {
        if (transaction.isPaid == AnalyticsUtils.TriState.YES.getValue()) return;
        if (transaction.isActive == AnalyticsUtils.TriState.YES.getValue()) {
            ArrayList<FeeTransaction> feeTransactions = new ArrayList<>();
            feeTransactions.add(transaction);
            startActivityForResult(new Intent(this, PayFeeActivity.class)
                    .putParcelableArrayListExtra(PayFeeActivity.PARAM_TRANSACTIONS, feeTransactions), REQUEST_PAY_FEE);
        } else {
            showMessage("You can pay fees for active instalments only!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY_FEE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showPayments(PaymentsResponseModel.Data.ResponseData data) {
        PaymentsResponseModel.Data.InstalmentData instalmentData = data.getInstalmentData();
        ArrayList<FeeTransaction> instalments = type == PaymentsAdapter.TYPE_PAID ? instalmentData.getPaidInstalments()
                : type == PaymentsAdapter.TYPE_UPCOMING ? instalmentData.getUpcomingInstalments() : instalmentData.getDueInstalments();
        adapter.setInstalments(instalments != null ? instalments : new ArrayList<>());
    }
}
