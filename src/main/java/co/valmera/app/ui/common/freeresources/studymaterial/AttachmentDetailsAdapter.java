/*
 * Shows attachment rows in a RecyclerView: a display name, the owner, an icon chosen by file
 * extension and an optional delete menu. The adapter keeps the full list and a filtered list.
 * applySearchQuery rebuilds the filtered list and sortBy reorders it, and both then refresh the
 * view and call listener.onDataChanged. Row clicks act only in selection mode, and they open a
 * local file, open an earlier download, or start a download while showing the row's progress bar.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.valmera.app.data.model.notices.history.Attachment;
import co.shield.lttok.R;

import app.ui.freeresources.studymaterial.AttachmentDetailsDownloadListener;
import app.util.DownloadStorage;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class AttachmentDetailsAdapter extends RecyclerView.Adapter<AttachmentDetailsAdapter.ViewHolder> {

    /**
     * Stored by reference, not copied, so the caller's list and this field are the same object.
     */
    public ArrayList<Attachment> allAttachments;
    /**
     * Every row position indexes this list. With no search query it is the same object as
     * allAttachments, so sorting it also reorders the full list.
     */
    public ArrayList<Attachment> filteredAttachments;
    public OnAttachmentActionListener listener;
    public LayoutInflater inflater;
    public Context context;

    public static Context getContext(AttachmentDetailsAdapter adapter) {
        return adapter.context;
    }

    /**
     * When false, a row click only reports onSelectionDisabled and opens nothing.
     */
    public boolean selectionMode = false;
    /**
     * Read in onBindViewHolder; the setter does not notify, so a change shows only on rows bound
     * afterwards.
     */
    public boolean optionsVisible = false;
    /**
     * null means no filter and no highlight.
     */
    public String searchQuery = null;
    /**
     * Passed to DownloadStorage with each attachment to look up, store and download its file.
     */
    public String sourceName;

    public AttachmentDetailsAdapter(Context context, ArrayList<Attachment> attachmentList, OnAttachmentActionListener listener, String sourceName) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.allAttachments = attachmentList;
        this.filteredAttachments = attachmentList;
        this.sourceName = sourceName;
    }


    @Override
    public int getItemCount() {
        return filteredAttachments.size();
    }

    /**
     * Does not refresh rows, because selectionMode is read only when a row is clicked.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void onSelectionToggled(boolean isOn) {
    }

    /**
     * Example: "docs/2/report.pdf" gives "report.pdf". A string with no slash is returned whole,
     * because lastIndexOf gives -1 and -1 + 1 = 0. url must be non-null.
     */
    public String fileNameFromPath(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }


    /**
     * Keeps attachments whose getFileName starts with the query, ignoring case; names that are
     * null are dropped while a query is set. Example: the query "rep" keeps "Report.pdf" but not
     * "old_report.pdf", and an empty query keeps every non-null name. Passing null restores the
     * full list.
     */
    public void applySearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        if (searchQuery != null) {
            ArrayList<Attachment> filteredList = new ArrayList<>();
            for (Attachment attachment : allAttachments) {
                if (attachment.getFileName() != null && attachment.getFileName().toLowerCase().startsWith(searchQuery.toLowerCase())) {
                    filteredList.add(attachment);
                }
            }
            this.filteredAttachments = filteredList;
        } else {
            this.filteredAttachments = allAttachments;
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_attachment_detail_ui, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Display name priority: last segment of the local path, then getFileName, then the last
        // segment of the URL.
        final Attachment attachment = filteredAttachments.get(position);
        final String fileName;
        if (TextUtils.isEmpty(attachment.getLocalPath())) {
            if (TextUtils.isEmpty(attachment.getFileName()))
                fileName = fileNameFromPath(attachment.getUrl());
            else {
                fileName = attachment.getFileName();
            }
        } else {
            fileName = fileNameFromPath(attachment.getLocalPath());
        }

        holder.tv_attachment_owner.setText(attachment.getCreatedByName());

        // Highlight the part of the name that matches the search query
        if (searchQuery != null) {
            // The highlight is found anywhere in the shown name with indexOf, while the filter
            // matches prefixes of getFileName, so a row that passes the filter may still show no
            // highlight. Example: name "Report.pdf", query "rep" gives startPos 0 and endPos 3,
            // which bolds "Rep". Locale.US keeps lowercasing the same on every device locale.
            int startPos = fileName.toLowerCase(Locale.US).indexOf(searchQuery.toLowerCase(Locale.US));
            int endPos = startPos + searchQuery.length();

            if (startPos != -1) {
                Spannable spannable = new SpannableString(fileName);
                // The one empty state set matches every view state, so the primary color applies
                // whether the view is pressed, focused or idle.
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                // A size of -1 keeps the TextView's own text size, and a null family keeps its
                // font.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_attachment_name.setText(spannable);
            } else {
                holder.tv_attachment_name.setText(fileName);
            }
        } else {
            holder.tv_attachment_name.setText(fileName);
        }

        if (optionsVisible) {
            holder.iv_options.setVisibility(View.VISIBLE);
            // Set again on every bind because holders are recycled; the captured attachment is the
            // one bound to this row now.
            holder.iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptionsMenu(attachment, holder.iv_options);
                }
            });
        } else {
            holder.iv_options.setVisibility(View.GONE);
        }

        String fileExtension;
        // The icon follows the same source as the name: the local path if present, otherwise the
        // URL.
        if (TextUtils.isEmpty(attachment.getLocalPath())) {
            fileExtension = getFileExtension(attachment.getUrl());
        } else {
            fileExtension = getFileExtension(attachment.getLocalPath());
        }
        final int iconRes = FileUtils.getIconForExtension(fileExtension);
        holder.iv_attachment_icon.setImageResource(iconRes);
    }

    /**
     * Keeps the dot, so "notes.final.docx" gives ".docx". path must contain a dot, because
     * substring(-1) throws.
     */
    public String getFileExtension(String path) {
        return path.substring(path.lastIndexOf("."));
    }

    public void setOptionsVisible(boolean optionsVisible) {
        this.optionsVisible = optionsVisible;
    }

    /**
     * Reuses a single-item menu layout and relabels its item as Delete. Removing the item is left
     * to the listener; the adapter's lists are not changed here.
     */
    public final void showOptionsMenu(final Attachment attachment, View v) {
        PopupMenu optionsMenu = new PopupMenu(context, v);
        optionsMenu.getMenuInflater().inflate(R.menu.menu_single_option, optionsMenu.getMenu());
        optionsMenu.getMenu().findItem(R.id.option_1).setTitle("Delete");
        optionsMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.option_1) {
                if (listener != null) {
                    listener.onDeleteAttachment(attachment);
                }
            }
            // Returning true marks every menu click as handled, including items other than
            // option_1.
            return true;
        });

        optionsMenu.show();
    }

    /**
     * Sorts filteredAttachments in place and then refreshes and notifies. Any sortType other than
     * the two listed changes nothing and sends no notification.
     */
    public void sortBy(String sortType) {
        switch (sortType) {
            case "RECENT": {
                // Every pair compares equal, so the current order is kept
                Collections.sort(filteredAttachments, new Comparator<Attachment>() {
                    @Override
                    public int compare(Attachment attachment, Attachment t1) {
                        return 0;
                    }
                });
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataChanged();
                }
                break;
            }
            case "NAME": {
                // Derives each name exactly as onBindViewHolder does, so the order matches the
                // text shown. compareToIgnoreCase puts "apple.pdf" before "Banana.pdf".
                Collections.sort(filteredAttachments, new Comparator<Attachment>() {
                    @Override
                    public int compare(Attachment f1, Attachment f2) {
                        String f1Name = "";
                        String f2Name = "";


                        if (TextUtils.isEmpty(f1.getLocalPath())) {
                            if (TextUtils.isEmpty(f1.getFileName()))
                                f1Name = fileNameFromPath(f1.getUrl());
                            else {
                                f1Name = f1.getFileName();
                            }
                        } else {
                            f1Name = fileNameFromPath(f1.getLocalPath());
                        }

                        if (TextUtils.isEmpty(f2.getLocalPath())) {
                            if (TextUtils.isEmpty(f2.getFileName()))
                                f2Name = fileNameFromPath(f2.getUrl());
                            else {
                                f2Name = f2.getFileName();
                            }
                        } else {
                            f2Name = fileNameFromPath(f2.getLocalPath());
                        }

                        return f1Name.compareToIgnoreCase(f2Name);
                    }
                });


                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataChanged();
                }
                break;
            }
        }
    }

    /**
     * Inner, not static, so clicks read the adapter's current selectionMode, listener, context and
     * filteredAttachments.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final AttachmentDetailsAdapter adapter = AttachmentDetailsAdapter.this;

        @BindView(R.id.tv_attachment_name)
        public TextView tv_attachment_name;
        @BindView(R.id.tv_folder_owner)
        public TextView tv_attachment_owner;
        @BindView(R.id.iv_options)
        public ImageView iv_options;
        @BindView(R.id.iv_attachment_icon)
        public ImageView iv_attachment_icon;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view before the click listener can use
            // progressBar.
            ButterKnife.bind(this, itemView);
            // Set once per holder; the position is read at click time because a holder is rebound
            // to different items.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported while the holder is not bound to an
                // adapter position.
                if (position == -1) {
                    return;
                }
                if (!selectionMode) {
                    // Unlike the other listener calls, this one has no null check, so a listener
                    // must be supplied for rows to be clicked.
                    listener.onSelectionDisabled();
                    return;
                }

                // A visible progress bar marks a download already running for this row, so
                // repeated taps do not start another one.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    Toast.makeText(context, "Downloading please wait!!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Open the file if it is available locally, otherwise start downloading it
                final Attachment currentAttachment = filteredAttachments.get(getAdapterPosition());
                // A stored local path is opened directly and takes precedence over any copy in
                // download storage.
                if (currentAttachment.getLocalPath() != null) {
                    File file = new File(currentAttachment.getLocalPath());
                    FileUtils.openFile(context, file);
                } else if (DownloadStorage.isAttachmentDownloaded(context, currentAttachment, sourceName)) {
                    FileUtils.openFile(context, DownloadStorage.getAttachmentFile(context, currentAttachment, sourceName));
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown before the download starts, and the download
                    // listener receives this holder and the attachment.
                    DownloadStorage.downloadAttachment(context, currentAttachment, sourceName, new AttachmentDetailsDownloadListener(ViewHolder.this, currentAttachment));
                    Toast.makeText(context, "Downloading..", Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * onDeleteAttachment comes from the options menu, onSelectionDisabled from a row click outside
     * selection mode, and onDataChanged after each filter or sort.
     */
    public interface OnAttachmentActionListener {
        void onDeleteAttachment(Attachment attachment);

        void onSelectionDisabled();

        void onDataChanged();
    }
}
