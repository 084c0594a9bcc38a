/*
 * Feeds a RecyclerView with announcement history entries, each either a date header or a notice
 * row. For tutors it also puts one extra "add" row at adapter position 0. Because of that extra
 * row, every lookup into items subtracts offset(), so adapter positions and list indices differ by
 * one for tutors and match for everyone else. Clicks go out through three optional listeners set
 * after construction, and the presenter formats the date and author text. updateList swaps in a
 * whole new list and redraws every row.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.shield.lttok.R;

import app.ui.batch.announcements.history.AnnouncementHistoryPresenter;
import app.ui.batch.announcements.history.AnnouncementHistoryView;
import app.ui.dialog.callback.ItemPositionListener;

import java.util.ArrayList;

public class AnnouncementHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ADD = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_NOTICE = 2;

    public final Context context;
    public final AnnouncementHistoryPresenter<AnnouncementHistoryView> presenter;
    /**
     * Not final, so updateList can replace it; the adapter keeps the caller's list reference and
     * does not copy it.
     */
    public ArrayList<NoticeHistoryItem> items;
    public final boolean isTutor;
    public ItemPositionListener itemPositionListener;
    public AddNoticeListener addNoticeListener;
    public NoticeListener noticeListener;

    public AnnouncementHistoryAdapter(Context context, AnnouncementHistoryPresenter<AnnouncementHistoryView> presenter,
                                      ArrayList<NoticeHistoryItem> items, boolean isTutor) {
        this.context = context;
        this.presenter = presenter;
        this.items = items;
        this.isTutor = isTutor;
    }

    public void setItemPositionListener(ItemPositionListener itemPositionListener) {
        this.itemPositionListener = itemPositionListener;
    }

    public void setAddNoticeListener(AddNoticeListener addNoticeListener) {
        this.addNoticeListener = addNoticeListener;
    }

    public void setNoticeListener(NoticeListener noticeListener) {
        this.noticeListener = noticeListener;
    }

    public void updateList(ArrayList<NoticeHistoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * This is the gap between adapter position and list index: 1 when the add row is shown, 0
     * otherwise.
     */
    public int offset() {
        return isTutor ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For a tutor with 3 items, position 0 is the add row and positions 1..3 read items 0..2.
        if (isTutor && position == 0) return TYPE_ADD;
        // The item's header flag picks the header layout over the notice layout.
        return items.get(position - offset()).isHeader() ? TYPE_HEADER : TYPE_NOTICE;
    }

    @Override
    public int getItemCount() {
        // The add row is counted here, so a tutor with an empty list still sees one row.
        return items.size() + offset();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADD)
            return new AddViewHolder(inflater.inflate(R.layout.item_add_notice, parent, false));
        if (viewType == TYPE_HEADER)
            return new HeaderViewHolder(inflater.inflate(R.layout.item_notice_header, parent, false));
        return new NoticeViewHolder(inflater.inflate(R.layout.item_notice_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add row needs no binding, because its click handler is wired once in its
        // constructor.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tvHeader.setText(presenter.formatDate(items.get(position - offset()).getTime()));
        } else if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).bind(items.get(position - offset()));
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View view) {
            super(view);
            // The listener field is read at click time, so a listener set after the holder is
            // created still receives the click.
            view.findViewById(R.id.button_add_notice).setOnClickListener(v -> {
                if (addNoticeListener != null) addNoticeListener.onAddNoticeClicked();
            });
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvHeader;

        public HeaderViewHolder(View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tv_header);
        }
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvDescription;
        public final TextView tvName;
        public final View ivDelete;

        public NoticeViewHolder(View view) {
            super(view);
            tvDescription = view.findViewById(R.id.tv_description);
            tvName = view.findViewById(R.id.tv_name);
            ivDelete = view.findViewById(R.id.iv_delete);
        }

        public void bind(NoticeHistoryItem item) {
            tvDescription.setText(item.getDescription());
            tvName.setText(presenter.formatAuthorLine(item.getTime(), item.getTutorName()));
            // The delete icon is shown only for tutors, and only when the item's status is not -1.
            ivDelete.setVisibility(isTutor && item.getStatus() != -1 ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(v -> {
                // The list index is worked out at click time from the row's current adapter
                // position, not captured at bind time, so it follows rows that have moved since.
                if (noticeListener != null) noticeListener.deleteNotice(item.getId(), getAdapterPosition() - offset());
            });
            itemView.setOnClickListener(v -> {
                if (itemPositionListener != null) itemPositionListener.onItemSelected(getAdapterPosition() - offset());
            });
        }
    }

    public interface AddNoticeListener {
        void onAddNoticeClicked();
    }

    /**
     * Only deleteNotice is called from this adapter; reloadNotices is left for other callers.
     */
    public interface NoticeListener {
        void reloadNotices();

        void deleteNotice(int announcementId, int position);
    }
}
