/*
 * Shows unpaid fee transactions in the shared FeeTransactionsFragment layout, along with the total
 * due amount. The base class drives the screen through the fetchBatches, fetchFees and
 * bindReminder hooks. Each hook is forwarded to this fragment's presenter, which reports the
 * totals back through showSummary.
 */
package co.valmera.app.ui.tutor.feemanagement.unpaid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.FeeTransactionsFragment;
import co.shield.lttok.R;

import app.feemanagement.unpaid.UnpaidMvpView;
import app.feemanagement.unpaid.UnpaidView;

import java.util.HashSet;

import javax.inject.Inject;

public class UnpaidFragment extends FeeTransactionsFragment implements UnpaidMvpView {

    @Inject
    public UnpaidView<UnpaidMvpView> presenter;

    public TextView tv_due_amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unpaid, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        tv_due_amount = view.findViewById(R.id.tv_due_amount);
        // The due-amount view is looked up before the base setup runs, so it is already assigned
        // for any load that setup starts.
        super.initView(view);
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    @Override
    protected void fetchBatches(int tutorId) {
        presenter.loadBatches(tutorId);
    }

    @Override
    protected void fetchFees(int tutorId, HashSet<Integer> batchIds) {
        // The offset is reset before the two loads, so a new tutor or batch selection does not
        // continue paging from an earlier offset.
        presenter.resetOffset();
        presenter.loadSummary(null, null, tutorId, batchIds);
        presenter.loadTransactions(null, null, tutorId, batchIds);
    }

    @Override
    protected void bindReminder(View reminder, FeeTransaction transaction) {
        // The selected tutor id is read when the reminder is tapped, not when the row is bound.
        reminder.setOnClickListener(v -> presenter.sendReminder(transaction.getUserFeeId(), transaction.getId(), getSelectedTutorId()));
    }

    @Override
    public void showSummary(UnpaidSummaryModel summaryModel) {
        // A missing summary leaves the due amount text unchanged.
        if (summaryModel.getSummary() != null)
            tv_due_amount.setText(getString(R.string.fee_due_amount, summaryModel.getSummary().getDueAmount()));
    }
}
