package co.valmera.app.ui.tutor.feemanagement.paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.shield.lttok.R;

import app.feemanagement.paid.PaidView;
import app.feemanagement.paid.PaidPresenter;
import app.payments.tutor.BatchFilterAdapter;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PaidFragment extends BaseFragment implements PaidView, BatchFilterAdapter.BatchSelectionListener {

    @Inject
    public PaidPresenter<PaidView> presenter;

    public TextView tv_paid_amount;
    public RecyclerView rv_batches;
    public LinearLayout ll_container;

    public BatchFilterAdapter batchFilterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paid, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        tv_paid_amount = view.findViewById(R.id.tv_paid_amount);
        rv_batches = view.findViewById(R.id.rv_batches);
        ll_container = view.findViewById(R.id.ll_container);
        batchFilterAdapter = new BatchFilterAdapter();
        batchFilterAdapter.setSelectionListener(this);
        rv_batches.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_batches.setAdapter(batchFilterAdapter);
        presenter.fetchBatches(getSelectedTutorId());
        loadFees();
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    public int getSelectedTutorId() {
        return getActivity() instanceof PaymentsActivity ? ((PaymentsActivity) getActivity()).presenter.getSelectedTutorId() : -1;
    }

    public void loadFees() {
        presenter.resetOffset();
        ll_container.removeAllViews();
        presenter.fetchPaidSummary(null, null, getSelectedTutorId(), batchFilterAdapter.getSelectedIds());
        presenter.fetchTransactions(null, null, getSelectedTutorId(), batchFilterAdapter.getSelectedIds());
    }

    @Override
    public void onSelectedCountChanged(int count) {
        loadFees();
    }

    @Override
    public void onAllSelectionChanged(boolean allSelected) {
    }

    @Override
    public void showSummary(PaidSummaryModel summaryModel) {
        if (summaryModel.getSummary() != null)
            tv_paid_amount.setText(getString(R.string.fee_paid_amount, summaryModel.getSummary().getPaidAmount()));
    }

    @Override
    public void showBatches(List<BatchList> batches) {
        batchFilterAdapter.setBatches(batches);
    }

    @Override
    public void showTransactions(ArrayList<FeeTransaction> feeTransactionList) {
        for (FeeTransaction transaction : feeTransactionList) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_transaction, ll_container, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(transaction.getStudent() != null ? transaction.getStudent().getName() : transaction.getTransactionName());
            ((TextView) row.findViewById(R.id.tv_installment)).setText(String.format(Locale.ENGLISH, "%s Installment - %d", transaction.getTransactionName(), transaction.getInstalmentNumber()));
            ((TextView) row.findViewById(R.id.tv_fee_amount)).setText(getString(R.string.fee_amount, transaction.getDiscountedAmount()));
            row.findViewById(R.id.tv_send_reminder).setVisibility(View.GONE);
            ll_container.addView(row);
        }
    }
}
