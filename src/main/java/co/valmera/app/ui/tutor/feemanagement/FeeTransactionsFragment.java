/*
 * Base screen for listing fee transactions under a batch filter. Subclasses decide how batches and
 * fees are fetched and how each row's reminder view is bound, and they feed results back through
 * showBatches and showTransactions. initView wires the batch filter list, then requests batches
 * and the first fee load for the tutor chosen in the hosting PaymentsActivity. Every change in the
 * number of selected batches starts a new fee fetch with the adapter's selected ids. Each load
 * clears the row container first, so fresh results replace the old rows.
 */
package co.valmera.app.ui.tutor.feemanagement;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.shield.lttok.R;

import app.payments.tutor.BatchFilterAdapter;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class FeeTransactionsFragment extends BaseFragment implements BatchFilterAdapter.BatchSelectionListener {

    public RecyclerView rv_batches;
    public LinearLayout ll_container;

    public BatchFilterAdapter batchFilterAdapter;

    protected abstract void fetchBatches(int tutorId);

    protected abstract void fetchFees(int tutorId, HashSet<Integer> batchIds);

    protected abstract void bindReminder(View reminder, FeeTransaction transaction);

    @Override
    public void initView(View view) {
        rv_batches = view.findViewById(R.id.rv_batches);
        ll_container = view.findViewById(R.id.ll_container);
        batchFilterAdapter = new BatchFilterAdapter();
        batchFilterAdapter.setSelectionListener(this);
        rv_batches.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_batches.setAdapter(batchFilterAdapter);
        fetchBatches(getSelectedTutorId());
        loadFees();
    }

    /**
     * Returns -1 when the fragment sits in any activity other than PaymentsActivity, and that -1
     * is passed on to fetchBatches and fetchFees as the tutor id.
     */
    public int getSelectedTutorId() {
        return getActivity() instanceof PaymentsActivity ? ((PaymentsActivity) getActivity()).presenter.getSelectedTutorId() : -1;
    }

    public void loadFees() {
        // Clearing here matters because showTransactions only appends rows; without it a reload
        // would show old and new rows together.
        ll_container.removeAllViews();
        fetchFees(getSelectedTutorId(), batchFilterAdapter.getSelectedIds());
    }

    @Override
    public void onSelectedCountChanged(int count) {
        loadFees();
    }

    @Override
    public void onAllSelectionChanged(boolean allSelected) {
    }

    public void showBatches(List<BatchList> batches) {
        batchFilterAdapter.setBatches(batches);
    }

    public void showTransactions(ArrayList<FeeTransaction> feeTransactionList) {
        // The row name falls back to the transaction name when there is no student. The instalment
        // line uses Locale.ENGLISH so the number stays in Western digits, e.g. name "Term" and
        // instalment 2 give "Term Installment - 2".
        for (FeeTransaction transaction : feeTransactionList) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_transaction, ll_container, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(transaction.getStudent() != null ? transaction.getStudent().getName() : transaction.getTransactionName());
            ((TextView) row.findViewById(R.id.tv_installment)).setText(String.format(Locale.ENGLISH, "%s Installment - %d", transaction.getTransactionName(), transaction.getInstalmentNumber()));
            ((TextView) row.findViewById(R.id.tv_fee_amount)).setText(getString(R.string.fee_amount, transaction.getDiscountedAmount()));
            // Each subclass decides what the reminder view shows or does for this transaction.
            bindReminder(row.findViewById(R.id.tv_send_reminder), transaction);
            ll_container.addView(row);
        }
    }
}
