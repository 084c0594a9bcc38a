/*
 * Shows batches in a RecyclerView. onCreateViewHolder inflates item_batch_list rows.
 * onBindViewHolder fills each row with the name, label, up to three student avatars, a student
 * count or add-student prompt, and a join-request count. The adapter and its inner holders share
 * the batches list and the listener. Each holder's click handler fetches the batch at its current
 * adapter position and reports it through BatchClickListener. updateBatches replaces or extends
 * the list and then redraws all rows.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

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

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.batchV2.BatchesListingModel.BatchNew;
import co.shield.lttok.R;

import app.util.ViewUtils;

import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Locale;

public class BatchListAdapter extends RecyclerView.Adapter<BatchListAdapter.BatchItemViewHolder> {

    public Context context;
    /**
     * The caller's list is stored by reference, and updateBatches changes this same list rather
     * than swapping it, except when it is null.
     */
    public ArrayList<BatchNew> batches;
    /**
     * May stay null; each click handler checks for that and then does nothing.
     */
    public BatchClickListener listener;

    public BatchListAdapter(Context context, ArrayList<BatchNew> batches) {
        this.context = context;
        this.batches = batches;
    }

    @Override
    public int getItemCount() {
        return batches.size();
    }

    /**
     * When isNewFilter is true the list is cleared and refilled; when false it is appended to. For
     * example, 10 shown batches plus a page of 5 give 15 rows when false, but 5 rows when true.
     * notifyDataSetChanged redraws every row either way.
     */
    public void updateBatches(ArrayList<BatchNew> batches, Boolean isNewFilter) {
        if (isNewFilter) {
            this.batches.clear();
            this.batches.addAll(batches);
        } else {
            if (this.batches == null) {
                this.batches = new ArrayList<>();
            }
            this.batches.addAll(batches);
        }
        notifyDataSetChanged();
    }

    @Override
    public BatchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_list, parent, false);
        return new BatchItemViewHolder(view);
    }

    public void setListener(BatchClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holders are recycled, so every branch below sets the visibility of each view it touches;
     * leaving one out would carry state over from a previously bound batch.
     */
    @Override
    public void onBindViewHolder(BatchItemViewHolder holder, int position) {
        BatchNew batch = batches.get(position);
        holder.tv_batch_name.setText(batch.getName());
        // A null or empty label hides the label view.
        if (!TextUtils.isEmpty(batch.getLabelDesc())) {
            holder.tv_label.setVisibility(View.VISIBLE);
            holder.tv_label.setText(batch.getLabelDesc());
        } else {
            holder.tv_label.setVisibility(View.GONE);
        }

        ArrayList<StudentBaseModel> studentsList = batch.getStudents();
        bindStudentAvatars(studentsList, holder);

        // A null or empty student list shows the add-student prompt with its icon instead of a
        // count.
        if (studentsList == null || studentsList.size() <= 0) {
            holder.tv_students_count.setVisibility(View.GONE);
            holder.tv_add_student.setVisibility(View.VISIBLE);
            holder.tv_add_student.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_circle_outline_color_primary, 0, 0, 0);
        } else {
            // The singular or plural wording follows the size of the student list, while the
            // number printed comes from getCurrentStudentsCount.
            if (studentsList.size() == 1) {
                holder.tv_students_count.setText(String.format(Locale.getDefault(), "%d student", batch.getCurrentStudentsCount()));
            } else {
                holder.tv_students_count.setText(String.format(Locale.getDefault(), "%d students", batch.getCurrentStudentsCount()));
            }

            holder.tv_students_count.setVisibility(View.VISIBLE);
            holder.tv_add_student.setVisibility(View.GONE);
        }

        // The null check comes first because the count is boxed. For example, a count of 3 gives
        // "3 Asked to join", formatted with an English locale.
        if (batch.getRequestedStudentsCount() != null && batch.getRequestedStudentsCount() > 0) {
            holder.tv_asked_to_join.setText(String.format(Locale.ENGLISH, "%d Asked to join", batch.getRequestedStudentsCount()));
            holder.tv_asked_to_join.setVisibility(View.VISIBLE);
        } else {
            holder.tv_asked_to_join.setVisibility(View.GONE);
        }

        if (position == batches.size() - 1) {
            holder.common_layout_footer.setVisibility(View.GONE);
        } else {
            holder.common_layout_footer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills up to three avatar slots in order and hides the rest. With two students, slots 1 and 2
     * show and slot 3 is hidden. A null at index 1 hides slots 2 and 3 even if index 2 holds a
     * student.
     */
    public final void bindStudentAvatars(ArrayList<StudentBaseModel> studentsList, BatchItemViewHolder holder) {
        if (studentsList == null || studentsList.size() <= 0) {
            holder.iv_student_1.setVisibility(View.GONE);
            holder.iv_student_2.setVisibility(View.GONE);
            holder.iv_student_3.setVisibility(View.GONE);
            return;
        }
        UserBaseModel student1 = studentsList.get(0);
        ViewUtils.setAvatarFromName(holder.iv_student_1, student1.getImageUrl(), student1.getName());
        holder.iv_student_1.setVisibility(View.VISIBLE);

        if (studentsList.size() >= 2 && studentsList.get(1) != null) {
            UserBaseModel student2 = studentsList.get(1);
            ViewUtils.setAvatarFromName(holder.iv_student_2, student2.getImageUrl(), student2.getName());
            holder.iv_student_2.setVisibility(View.VISIBLE);

            if (studentsList.size() >= 3 && studentsList.get(2) != null) {
                UserBaseModel student3 = studentsList.get(2);
                ViewUtils.setAvatarFromName(holder.iv_student_3, student3.getImageUrl(), student3.getName());
                holder.iv_student_3.setVisibility(View.VISIBLE);
            } else {
                holder.iv_student_3.setVisibility(View.GONE);
            }
        } else {
            holder.iv_student_2.setVisibility(View.GONE);
            holder.iv_student_3.setVisibility(View.GONE);
        }
    }

    /**
     * onBatchSelected reports a card tap with addStudent false and an add-student tap with true.
     * onJoinRequested reports a tap on the join-request text, with fromJoinRequest set to true by
     * the one caller shown.
     */
    public interface BatchClickListener {
        void onBatchSelected(BatchNew batch, boolean addStudent);

        void onJoinRequested(BatchNew batch, boolean fromJoinRequest);
    }

    /**
     * Declared as an inner class, not static, so its click handlers read the adapter's batches and
     * listener directly.
     */
    public class BatchItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_student_1)
        public CircularImageView iv_student_1;
        @BindView(R.id.iv_student_2)
        public CircularImageView iv_student_2;
        @BindView(R.id.iv_student_3)
        public CircularImageView iv_student_3;
        @BindView(R.id.tv_batch_name)
        public TextView tv_batch_name;
        @BindView(R.id.tv_label)
        public TextView tv_label;
        @BindView(R.id.tv_students_count)
        public TextView tv_students_count;
        @BindView(R.id.tv_add_student)
        public TextView tv_add_student;
        @BindView(R.id.tv_asked_to_join)
        public TextView tv_asked_to_join;
        @BindView(R.id.common_layout_footer)
        public View common_layout_footer;

        public BatchItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and wires the OnClick methods to card_view,
            // tv_add_student and tv_asked_to_join for this row.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.card_view)
        public void onMainClicked() {
            // getAdapterPosition returns NO_POSITION while a row is being removed or before layout
            // catches up, so this guard keeps batches.get from receiving -1.
            if (listener == null || getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            BatchNew batch = batches.get(getAdapterPosition());
            listener.onBatchSelected(batch, false);
        }

        @OnClick(R.id.tv_add_student)
        public void onAddStudentsClicked() {
            if (listener == null || getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            BatchNew batch = batches.get(getAdapterPosition());
            listener.onBatchSelected(batch, true);
        }

        @OnClick(R.id.tv_asked_to_join)
        public void onAddStudentsClickedJoin() {
            if (listener == null || getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            BatchNew batch = batches.get(getAdapterPosition());
            listener.onJoinRequested(batch, true);
        }
    }
}
