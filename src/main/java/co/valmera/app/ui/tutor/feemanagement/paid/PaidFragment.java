/*
 * Shows paid fee transactions inside the shared fee-transactions screen by filling in the base
 * fragment's hooks with its own presenter. The base class calls fetchBatches and fetchFees, and
 * each becomes a presenter call here. The reminder view is hidden on every row. The presenter
 * reports the paid total back through showSummary.
 */
package co.valmera.app.ui.tutor.feemanagement.paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.FeeTransactionsFragment;
import co.shield.lttok.R;

import app.feemanagement.paid.PaidView;
import app.feemanagement.paid.PaidPresenter;

import java.util.HashSet;

import javax.inject.Inject;

public class PaidFragment extends FeeTransactionsFragment implements PaidView {

    @Inject
    public PaidPresenter<PaidView> presenter;

    public TextView tv_paid_amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paid, container, false);
        // Injection has to come before attachView, because the presenter field is null until it
        // runs.
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        tv_paid_amount = view.findViewById(R.id.tv_paid_amount);
        super.initView(view);
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    @Override
    protected void fetchBatches(int tutorId) {
        presenter.fetchBatches(tutorId);
    }

    @Override
    protected void fetchFees(int tutorId, HashSet<Integer> batchIds) {
        // The offset is reset so that a new tutor or batch filter starts the transaction list from
        // its first page; the two null arguments are passed through unchanged to both calls.
        presenter.resetOffset();
        presenter.fetchPaidSummary(null, null, tutorId, batchIds);
        presenter.fetchTransactions(null, null, tutorId, batchIds);
    }

    @Override
    protected void bindReminder(View reminder, FeeTransaction transaction) {
        reminder.setVisibility(View.GONE);
    }

    @Override
    public void showSummary(PaidSummaryModel summaryModel) {
        // If the response has no summary, the paid-amount text keeps whatever it showed before.
        if (summaryModel.getSummary() != null)
            tv_paid_amount.setText(getString(R.string.fee_paid_amount, summaryModel.getSummary().getPaidAmount()));
    }
}
