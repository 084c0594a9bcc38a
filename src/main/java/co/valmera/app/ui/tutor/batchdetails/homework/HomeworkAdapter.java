/*
 * Shows a paged homework list in which month header rows and homework rows share one backing list.
 * Each HomeworkDateItem reports whether it is only a header, and that gives the view type, which
 * picks the layout in onCreateViewHolder and the cast and binding in onBindViewHolder. The
 * fragment appends pages with addItems and empties the list with clear, each followed by a full
 * redraw. The presenter decides admin or non-admin display and formats header dates, and clicks on
 * homework rows go to the listener set later.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.valmera.app.data.model.homework.HomeworkDateItem;
import co.shield.lttok.R;

import app.inject.homework.HomeworkMvpPresenter;
import app.inject.homework.HomeworkMvpView;
import app.util.CommonUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

public class HomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(HomeworkDateItem item);
    }

    public HomeworkMvpPresenter<HomeworkMvpView> presenter;
    public HomeworkAdapter.OnItemClickListener listener;
    public ArrayList<HomeworkDateItem> items;
    public Context context;

    public HomeworkAdapter(Context context, HomeworkMvpPresenter<HomeworkMvpView> presenter, ArrayList<HomeworkDateItem> items) {
        this.context = context;
        this.presenter = presenter;
        this.items = items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The fragment only calls this once getItemCount is above zero; on an empty list the get would
     * throw.
     */
    public HomeworkDateItem getLastItem() {
        return items.get(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1221 marks header rows and 1121 homework rows; onCreateViewHolder and onBindViewHolder
        // test for 1121 and treat any other type as a header.
        if (items.get(position).isOnlyHeader()) {
            return 1221;
        }
        return 1121;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeworkDateItem item = items.get(position);
        if (holder.getItemViewType() == 1121) {
            HomeworkItemViewHolder hwHolder = (HomeworkItemViewHolder) holder;

            hwHolder.tv_homework_name.setText(item.getTopic());

            // Admins see the status as plain submission text; other users see it in a status chip
            // whose background is tinted with the item's color. Both views get their visibility
            // set each time because holders are reused between rows.
            if (presenter.isAdmin()) {
                hwHolder.tv_hw_status.setVisibility(View.GONE);
                hwHolder.tv_submissions.setVisibility(View.VISIBLE);
                hwHolder.tv_submissions.setText(item.getStatus());
            } else {
                hwHolder.tv_submissions.setVisibility(View.GONE);
                hwHolder.tv_hw_status.setVisibility(View.VISIBLE);
                hwHolder.tv_hw_status.setText(item.getStatus());
                // Color.parseColor throws IllegalArgumentException when the color string cannot be
                // parsed.
                ViewUtils.setDrawableColorFilter(hwHolder.tv_hw_status.getBackground(), Color.parseColor(item.getStatusColor()));
            }

            hwHolder.tv_assignee_name.setText(String.format(Locale.getDefault(), "by %s", item.getTutorName()));
            hwHolder.tv_time.setText(CommonUtils.formatDateOrNull(item.getSubmissionDate(), "dd MMM yyyy, hh:mm aa"));

            // The footer appears only under the final row: with three items it shows at position 2
            // and is hidden again when a recycled holder lands elsewhere.
            if (position == items.size() - 1) {
                hwHolder.common_layout_footer.setVisibility(View.VISIBLE);
            } else {
                hwHolder.common_layout_footer.setVisibility(View.GONE);
            }
        } else {
            HomeworkHeaderViewHolder itemViewHolder = (HomeworkHeaderViewHolder) holder;
            itemViewHolder.tv_heading.setText(presenter.formatTimestamp(item.getSortByDateLong(), "MMM yyyy"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == 1121) {
            View view = layoutInflater.inflate(R.layout.item_batch_homework, parent, false);
            return new HomeworkItemViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.item_section, parent, false);
            return new HomeworkHeaderViewHolder(view);
        }
    }

    public void setListener(HomeworkAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addItems(ArrayList<HomeworkDateItem> items) {
        // Rows are appended in place and every row redraws; the list passed in is not stored, only
        // its elements.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class HomeworkHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_heading)
        public TextView tv_heading;

        public HomeworkHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HomeworkItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_homework_name)
        public TextView tv_homework_name;
        @BindView(R.id.tv_submissions)
        public TextView tv_submissions;
        @BindView(R.id.tv_assignee_name)
        public TextView tv_assignee_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_hw_status)
        public TextView tv_hw_status;
        @BindView(R.id.common_layout_footer)
        public View common_layout_footer;

        public HomeworkItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Only homework rows get a click listener, so header rows are not clickable.
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns -1 while the row has no current position, for example
                // during removal, so the click is ignored then instead of indexing the list with
                // -1.
                if (listener != null && getAdapterPosition() != -1)
                    listener.onItemClick(items.get(getAdapterPosition()));
            });
        }
    }
}
