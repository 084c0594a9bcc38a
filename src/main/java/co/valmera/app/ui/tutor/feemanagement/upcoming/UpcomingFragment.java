/*
 * Shows upcoming fee transactions in the shared FeeTransactionsFragment layout, with the total
 * upcoming amount above them. The base class calls the fetchBatches, fetchFees and bindReminder
 * hooks. Each hook is forwarded to this fragment's presenter, whose totals come back through
 * showSummary.
 */
package co.valmera.app.ui.tutor.feemanagement.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.valmera.app.ui.tutor.feemanagement.FeeTransactionsFragment;
import co.shield.lttok.R;

import app.fees.upcoming.UpcomingFeesView;
import app.fees.upcoming.UpcomingFeesPresenter;

import java.util.HashSet;

import javax.inject.Inject;

public class UpcomingFragment extends FeeTransactionsFragment implements UpcomingFeesView {

    @Inject
    public UpcomingFeesPresenter<UpcomingFeesView> presenter;

    public TextView tv_upcoming_amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upcoming, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        tv_upcoming_amount = view.findViewById(R.id.tv_upcoming_amount);
        // The upcoming-amount view is looked up before the base setup runs, so it is already
        // assigned for any load that setup starts.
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
    public void showSummary(UpcomingSummaryModel summaryModel) {
        // A missing summary leaves the upcoming amount text unchanged.
        if (summaryModel.getSummary() != null)
            tv_upcoming_amount.setText(getString(R.string.fee_upcoming_amount, summaryModel.getSummary().getUpcomingAmount()));
    }
}
