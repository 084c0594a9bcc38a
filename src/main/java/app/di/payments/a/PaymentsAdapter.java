/*
 * Shows fee data as a flat RecyclerView list that mixes bold group header rows with one plain row
 * per fee transaction. setData builds the list in the fixed order Due, Upcoming, Paid, with each
 * group's header followed by its transactions, while setInstalments replaces the list with
 * transactions only. Tapping a header hands the group's whole transaction list to the instalments
 * listener, and tapping a transaction hands that one transaction to the transaction listener.
 */
package app.di.payments.a;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.payments.studentpayments.StudentSummary;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.shield.lttok.R;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.RowHolder> {

    /**
     * Group type codes stored in each Group and passed back through OnInstalmentsOpenListener, so
     * the receiver can tell which section was opened.
     */
    public static final int TYPE_DUE = 1;
    public static final int TYPE_UPCOMING = 2;
    public static final int TYPE_PAID = 3;

    public interface OnTransactionClickListener {
        void onTransactionClick(FeeTransaction feeTransaction);
    }

    public interface OnInstalmentsOpenListener {
        void onInstalmentsOpen(int type, String title, ArrayList<FeeTransaction> instalments);
    }

    /**
     * Every element must be either a Group or a FeeTransaction, because onBindViewHolder casts
     * anything that is not a Group to FeeTransaction.
     */
    public final ArrayList<Object> rows = new ArrayList<>();
    public StudentSummary summary;
    public OnTransactionClickListener onTransactionClickListener;
    public OnInstalmentsOpenListener onInstalmentsOpenListener;

    public void setOnTransactionClickListener(OnTransactionClickListener listener) {
        this.onTransactionClickListener = listener;
    }

    public void setOnInstalmentsOpenListener(OnInstalmentsOpenListener listener) {
        this.onInstalmentsOpenListener = listener;
    }

    /**
     * Rebuilds the rows from scratch. For example, 2 due, 0 upcoming and 3 paid give 7 rows: the
     * Due header, 2 transactions, the Paid header and 3 transactions, with no Upcoming header.
     */
    public void setData(StudentSummary summary, ArrayList<FeeTransaction> due, ArrayList<FeeTransaction> upcoming, ArrayList<FeeTransaction> paid) {
        this.summary = summary;
        rows.clear();
        addGroup(TYPE_DUE, "Due", due);
        addGroup(TYPE_UPCOMING, "Upcoming", upcoming);
        addGroup(TYPE_PAID, "Paid", paid);
        notifyDataSetChanged();
    }

    /**
     * No headers are added here, so every row binds as a transaction and no row opens a group.
     */
    public void setInstalments(ArrayList<FeeTransaction> instalments) {
        rows.clear();
        rows.addAll(instalments);
        notifyDataSetChanged();
    }

    private void addGroup(int type, String title, ArrayList<FeeTransaction> instalments) {
        // A group with no transactions adds neither a header nor rows, so the section is absent
        // rather than shown with a count of zero.
        if (instalments.isEmpty()) return;
        rows.add(new Group(type, title, instalments));
        // The same transaction objects are held inside the Group and also listed as separate rows
        // after its header.
        rows.addAll(instalments);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One plain TextView serves both kinds of row because getItemViewType is not overridden,
        // so all styling is reset on each bind.
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        Object item = rows.get(position);
        if (item instanceof Group) {
            Group group = (Group) item;
            // Typeface and click listener are set in both branches because a recycled view may
            // last have shown the other kind of row.
            row.setTypeface(null, Typeface.BOLD);
            // Produces header text such as "Due (2)".
            row.setText(String.format(Locale.ENGLISH, "%s (%d)", group.title, group.instalments.size()));
            // The listener field is read at click time, so a listener set after binding still
            // receives the click.
            row.setOnClickListener(v -> {
                if (onInstalmentsOpenListener != null)
                    onInstalmentsOpenListener.onInstalmentsOpen(group.type, group.title, group.instalments);
            });
        } else {
            FeeTransaction transaction = (FeeTransaction) item;
            row.setTypeface(null, Typeface.NORMAL);
            // The amount is the discounted amount passed through CommonUtils.applyTaxIfExcluded
            // with the transaction's tax type and value, shown to two decimals after the
            // rupee_symbol string. Locale.ENGLISH keeps the decimal separator a dot on every
            // device locale.
            row.setText(String.format(Locale.ENGLISH, "%s - Instalment %d: %s%.2f", transaction.transactionName, transaction.instalmentNumber,
                    row.getContext().getString(R.string.rupee_symbol), CommonUtils.applyTaxIfExcluded(transaction.discountedAmount, transaction.taxType, transaction.taxValue)));
            row.setOnClickListener(v -> {
                if (onTransactionClickListener != null) onTransactionClickListener.onTransactionClick(transaction);
            });
        }
    }

    /**
     * A header entry that keeps a reference to the transaction list given to setData, and the
     * instalments listener receives that same list.
     */
    public static class Group {
        public final int type;
        public final String title;
        public final ArrayList<FeeTransaction> instalments;

        public Group(int type, String title, ArrayList<FeeTransaction> instalments) {
            this.type = type;
            this.title = title;
            this.instalments = instalments;
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView itemView) {
            super(itemView);
        }
    }
}
