/*
 * Shows batches in a RecyclerView, one card per entry of a shared list. onBindViewHolder copies
 * the name, owner name, optional label and tutor image into a row, and shows the footer only under
 * the last row. updateBatches either replaces or appends to the list and then redraws every row. A
 * tap on a card goes through the holder's onMainClicked, which reads the batch at the holder's
 * current adapter position and passes it to the listener set with setListener.
 */
package co.valmera.app.ui.student.home.batcheslist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.data.model.batchV2.BatchesListingModel;
import co.shield.lttok.R;

import com.github.siyamed.shapeimageview.CircularImageView;

import app.student.batches.BatchesPresenter;
import app.student.batches.BatchesView;
import app.util.ViewUtils;

import java.util.ArrayList;

public class BatchListAdapter extends RecyclerView.Adapter<BatchListAdapter.BatchItemViewHolder> {

    public Context context;
    public OnBatchClickListener listener;
    /**
     * The constructor stores the caller's list itself, and updateBatches mutates it in place, so
     * item count, binding and click lookup all read this one list.
     */
    public ArrayList<BatchesListingModel.BatchNew> batches;

    public BatchListAdapter(Context context, BatchesPresenter<BatchesView> presenter, ArrayList<BatchesListingModel.BatchNew> batches) {
        this.context = context;
        this.batches = batches;
    }

    @Override
    public int getItemCount() {
        return batches.size();
    }

    /**
     * isClear true empties the list before adding, which replaces the contents; false appends, as
     * for a further page. Example: with 10 rows shown and 5 arriving with isClear false, the list
     * holds 15 rows.
     */
    public void updateBatches(ArrayList<BatchesListingModel.BatchNew> batches, Boolean isClear) {
        if (isClear) {
            this.batches.clear();
        } else {
            if (this.batches == null)
                this.batches = new ArrayList<>();
        }
        this.batches.addAll(batches);
        // Redraws every row rather than only the added range, which also refreshes the footer on
        // the row that used to be last.
        notifyDataSetChanged();
    }

    @Override
    public BatchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.item_student_batch_list, parent, false);
        return new BatchItemViewHolder(root);
    }

    public void setListener(OnBatchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BatchItemViewHolder holder, int position) {
        BatchesListingModel.BatchNew batch = batches.get(position);
        holder.tv_batch_name.setText(batch.getName());
        holder.tv_tutor_name.setText(batch.getOwnerName());
        // Both branches set the visibility because holders are recycled, and a reused holder may
        // still carry the previous row's label state.
        if (!TextUtils.isEmpty(batch.getLabelDesc())) {
            holder.tv_label.setVisibility(View.VISIBLE);
            holder.tv_label.setText(batch.getLabelDesc());
        } else {
            holder.tv_label.setVisibility(View.GONE);
        }
        ViewUtils.loadCircularImage(holder.iv_tutor, batch.getTutorImageUrl(), batch.getOwnerName());
        // Only the final position shows the footer; with 3 batches, position 2 shows it and
        // positions 0 and 1 hide it.
        if (position == (batches.size() - 1)) {
            holder.common_layout_footer.setVisibility(View.VISIBLE);
        } else {
            holder.common_layout_footer.setVisibility(View.GONE);
        }
    }

    public interface OnBatchClickListener {
        void onBatchClicked(BatchesListingModel.BatchNew batch);
    }

    /**
     * The holder is an inner class so onMainClicked can read the adapter's listener and current
     * list at the moment of the tap.
     */
    public class BatchItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tutor)
        public CircularImageView iv_tutor;
        @BindView(R.id.tv_batch_name)
        public TextView tv_batch_name;
        @BindView(R.id.tv_label)
        public TextView tv_label;
        @BindView(R.id.tv_tutor_name)
        public TextView tv_tutor_name;
        @BindView(R.id.common_layout_footer)
        public View common_layout_footer;

        public BatchItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.card_view)
        public void onMainClicked() {
            // getAdapterPosition returns NO_POSITION while the holder is not tied to a current
            // item; this check stops a lookup at index -1 and stops calls when no listener is set.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                BatchesListingModel.BatchNew batch = batches.get(getAdapterPosition());
                listener.onBatchClicked(batch);
            }
        }

    }

}
