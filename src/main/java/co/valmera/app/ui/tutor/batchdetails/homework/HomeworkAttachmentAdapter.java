/*
 * Lists homework attachments in a RecyclerView, showing a localized name for each and an optional
 * delete icon. The adapter works on the caller's list directly, so updateItem changes that list
 * too. Removal is only reported to the listener, which has to change the list and notify the
 * adapter itself. Whether the delete icon shows depends on two flags: one fixed at construction
 * and one that can be toggled at runtime.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.data.model.notices.history.Attachment;

import app.ui.base.LocalizedMvpView;

import java.util.ArrayList;

public class HomeworkAttachmentAdapter extends RecyclerView.Adapter<HomeworkAttachmentAdapter.AttachmentViewHolder> {

    public interface OnAttachmentActionListener {
        void onAttachmentRemoved(Attachment attachment);

        void onAddClicked();
    }

    private final Context context;
    private final ArrayList<Attachment> attachments;
    /**
     * Used only to localize the label text.
     */
    private final LocalizedMvpView<?> presenter;
    private final boolean isViewOnly;
    /**
     * Can change at runtime, unlike isViewOnly; setDeleteEnabled rebinds every row.
     */
    private boolean deleteEnabled;
    private OnAttachmentActionListener listener;

    public HomeworkAttachmentAdapter(Context context, ArrayList<Attachment> attachments, LocalizedMvpView<?> presenter, boolean isViewOnly, boolean deleteEnabled) {
        this.context = context;
        this.attachments = attachments;
        this.presenter = presenter;
        this.isViewOnly = isViewOnly;
        this.deleteEnabled = deleteEnabled;
    }

    public void setListener(OnAttachmentActionListener listener) {
        this.listener = listener;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index into the list; only that one row is redrawn.
     */
    public void updateItem(int position, Attachment attachment) {
        attachments.set(position, attachment);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttachmentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_homework_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        // The label comes from the file name first, then the URL, then the local path. For
        // example, an item with no file name and URL "u" shows "u"; with neither, it shows its
        // local path.
        String path = !TextUtils.isEmpty(attachment.getFileName()) ? attachment.getFileName()
                : !TextUtils.isEmpty(attachment.getUrl()) ? attachment.getUrl() : attachment.getLocalPath();
        // A null local path, reached as the last fallback, shows an empty label.
        holder.tv_attachment_name.setText(path == null ? "" : presenter.localizeLabel(path));
        // Both conditions must hold, so view-only mode hides the icon whatever deleteEnabled says.
        holder.iv_delete.setVisibility(!isViewOnly && deleteEnabled ? View.VISIBLE : View.GONE);
        // The click reports the attachment bound at this time; the listener field is read when the
        // click happens.
        holder.iv_delete.setOnClickListener(v -> {
            if (listener != null) listener.onAttachmentRemoved(attachment);
        });
    }

    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_attachment_name;
        public final ImageView iv_delete;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            tv_attachment_name = itemView.findViewById(R.id.tv_attachment_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
