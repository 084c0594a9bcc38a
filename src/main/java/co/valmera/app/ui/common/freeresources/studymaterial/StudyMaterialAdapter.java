/*
 * Shows one list in which folder rows come first and attachment rows follow, each read by position
 * from the folders and attachments lists. folders starts as the same list object as allFolders;
 * the name and tag filters replace it with a new list built from allFolders, and a null query or
 * no selected tag puts allFolders back. searchQuery is shared by both row types to bold and color
 * the first match in a name. Each data change calls notifyDataSetChanged and then
 * listener.onDataChanged, and taps, menus, downloads and analytics go back through the listener.
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.content.Context;
import android.content.Intent;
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

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.freeresources.FolderModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.shield.lttok.R;

import app.analytics.BatchAnalytics;
import app.ui.freeresources.studymaterial.StudyMaterialDownloadListener;
import app.util.AppUtils;
import app.util.DownloadStorage;
import app.util.FileUtils;
import app.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class StudyMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Folders now on screen, filling positions 0 to folders.size()-1; either allFolders itself or
     * a filtered list.
     */
    public ArrayList<FolderModel> folders;
    public ArrayList<Attachment> attachments;
    /**
     * Unfiltered source for filterFolders and filterByTags.
     */
    public ArrayList<FolderModel> allFolders;
    /**
     * Null means no highlight in either bind; set by the appends and filterFolders, and left
     * unchanged by clearAll.
     */
    public String searchQuery = null;
    public LayoutInflater inflater;
    public Context context;

    public static Context getContext(StudyMaterialAdapter adapter) {
        return adapter.context;
    }
    public ActionListener listener;
    /**
     * optionsEnabled starts false and shows or hides the overflow icon in both row types;
     * downloadAllowed and inlineViewDisabled decide what an attachment tap does.
     */
    public boolean optionsEnabled, downloadAllowed = false, inlineViewDisabled = false;

    /**
     * getBatchCode2 supplies the batch code used both for the analytics event and for finding or
     * downloading attachment files.
     */
    public interface ActionListener {
        void onFolderDelete(FolderModel folderModel);

        void onFolderEdit(FolderModel folderModel);

        void onFolderClicked(FolderModel folderModel);

        void onDataChanged();

        void onItemCountChanged(int total);

        void onDeleteAttachment(Attachment attachment);

        void onSelectionDisabled();

        String getBatchCode2();
    }

    public StudyMaterialAdapter(Context context, ArrayList<FolderModel> folders, ArrayList<Attachment> attachments,
                                ActionListener listener) {
        this.folders = folders;
        this.attachments = attachments;
        // Same list object, not a copy, so changes made through folders reach allFolders until a
        // filter replaces folders.
        this.allFolders = folders;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 folders and 2 attachments give 5 rows, positions 0-2 folders and 3-4
        // attachments.
        return folders.size() + attachments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < folders.size()) {
            FolderModel folder = folders.get(position);
            ((ViewHolder) holder).bind(folder);
        } else {
            // Subtracting the folder count indexes into attachments; with 3 folders, position 3
            // reads attachments.get(0).
            Attachment attachment = attachments.get(position - folders.size());
            ((AttachmentViewHolder) holder).bind(attachment);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < folders.size()) {
            // Type 0 is a folder row and 1 an attachment row; onCreateViewHolder must use the same
            // numbers or the casts in onBindViewHolder fail.
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AttachmentViewHolder(inflater.inflate(R.layout.item_attachment_detail_ui, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_study_material, parent, false));
        }
    }

    /**
     * Adds to whatever list folders currently is, so after a filter the new items go into the
     * filtered list and not into allFolders; the stored query highlights new and existing rows.
     */
    public void appendFolders(ArrayList<FolderModel> folders, String query) {
        this.searchQuery = query;
        this.folders.addAll(folders);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void appendAttachments(ArrayList<Attachment> attachments, String query) {
        this.searchQuery = query;
        this.attachments.addAll(attachments);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /**
     * Empties both lists in place; while folders is still allFolders this also empties allFolders.
     */
    public void clearAll() {
        folders.clear();
        attachments.clear();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void setOptionsEnabled(boolean optionsEnabled) {
        this.optionsEnabled = optionsEnabled;
    }

    public void setEmptyMode(boolean isEmpty) {
    }

    public void setDownloadAllowed(boolean downloadAllowed) {
        this.downloadAllowed = downloadAllowed;
    }

    public void setInlineViewDisabled(boolean inlineViewDisabled) {
        this.inlineViewDisabled = inlineViewDisabled;
    }

    /**
     * Keeps folders from allFolders whose name starts with the query, ignoring case. Example: "ma"
     * keeps "Maths" but not "Grammar", although bind would highlight "ma" inside "Grammar". An
     * empty query keeps every folder; null restores allFolders.
     */
    public void filterFolders(String query) {
        this.searchQuery = query;
        if (query != null) {
            ArrayList<FolderModel> list = new ArrayList<>();
            for (FolderModel currFolder : allFolders) {
                if (currFolder.getName().toLowerCase().startsWith(query.toLowerCase())) {
                    list.add(currFolder);
                }
            }
            this.folders = list;
        } else {
            this.folders = allFolders;
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /**
     * A non-empty tag list goes to filterFoldersByTags, which reports the count itself; an empty
     * list reports allFolders.size() here and restores allFolders.
     */
    public void filterByTags(ArrayList<NameId> tags) {
        if (tags.size() > 0) {
            this.folders = filterFoldersByTags(tags);
        } else {
            listener.onItemCountChanged(allFolders.size());
            this.folders = allFolders;
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    // Falls back to all folders when none of the given tags is selected.
    public final ArrayList<FolderModel> filterFoldersByTags(ArrayList<NameId> tags) {
        // A folder is kept once any of its tag ids equals the id of a selected tag. break tagLoop
        // moves on to the next folder, so a folder matching two selected tags is added once.
        // Example: folder tags {1, 4} with tags 4 and 7 selected is added on tag 4, and tag 7 is
        // not checked for it.
        ArrayList<FolderModel> filteredList = new ArrayList<>();
        boolean isAnySelected = false;
        for (int i = 0; i < allFolders.size(); i++) {
            tagLoop:
            for (int j = 0; j < tags.size(); j++) {
                if (tags.get(j).isSelected()) {
                    // This is only set inside the folder loop, so with no folders it stays false
                    // and the empty allFolders is returned.
                    isAnySelected = true;
                }
                for (int k = 0; k < allFolders.get(i).getTags().size(); k++) {
                    if (allFolders.get(i).getTags().get(k).getId() ==
                            tags.get(j).getId() && tags.get(j).isSelected()) {
                        filteredList.add(allFolders.get(i));
                        break tagLoop;
                    }

                }

            }
        }
        // The count reported is the size of the list that is returned.
        if (isAnySelected) {
            listener.onItemCountChanged(filteredList.size());
            return filteredList;
        } else {
            listener.onItemCountChanged(allFolders.size());
            return allFolders;
        }
    }

    /**
     * Sorts the shown folders in place; while folders is still allFolders, the unfiltered order
     * changes too. Any value other than NAME or RECENT does nothing, and a null value throws from
     * the string switch.
     */
    public void sortFolders(String value) {
        switch (value) {
            case "NAME":
                Collections.sort(folders, new Comparator<FolderModel>() {
                    @Override
                    public int compare(FolderModel folderModel, FolderModel t1) {
                        return folderModel.getName().compareToIgnoreCase(t1.getName());
                    }
                });
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataChanged();
                }
                break;
            case "RECENT":
                Collections.sort(folders, new Comparator<FolderModel>() {
                    @Override
                    public int compare(FolderModel folderModel, FolderModel t1) {
                        // The arguments are swapped so that newer createdAt values sort first.
                        return t1.getCreatedAt().compareTo(folderModel.getCreatedAt());
                    }
                });
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDataChanged();
                }
                break;
        }
    }

    /**
     * Reuses a two-item menu resource and sets the titles in code; option_1 means edit and
     * option_2 means delete.
     */
    public final void showFolderMenu(FolderModel folderModel, View v) {
        PopupMenu popUpMenu = new PopupMenu(context, v);
        popUpMenu.getMenuInflater().inflate(R.menu.menu_two_options, popUpMenu.getMenu());
        popUpMenu.getMenu().findItem(R.id.option_1).setTitle("Edit");
        popUpMenu.getMenu().findItem(R.id.option_2).setTitle("Delete");
        popUpMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.option_1) {
                if (listener != null) {
                    listener.onFolderEdit(folderModel);
                }
            } else if (item.getItemId() == R.id.option_2) {
                if (listener != null) {
                    listener.onFolderDelete(folderModel);
                }
            }
            // Returns true for every item, so every click counts as handled.
            return true;
        });
        popUpMenu.show();
    }

    public final void showAttachmentMenu(Attachment attachment, View v) {
        PopupMenu popUpMenu = new PopupMenu(context, v);
        popUpMenu.getMenuInflater().inflate(R.menu.menu_single_option, popUpMenu.getMenu());
        popUpMenu.getMenu().findItem(R.id.option_1).setTitle("Delete");
        popUpMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.option_1) {
                if (listener != null) {
                    listener.onDeleteAttachment(attachment);
                }
            }
            return true;
        });
        popUpMenu.show();
    }

    /**
     * Returns the text from the last dot, dot included, e.g. "notes/week1.pdf" gives ".pdf"; no
     * dot gives "".
     */
    public String getFileExtension(String url) {
        int dotIndex = url.lastIndexOf(".");
        return dotIndex < 0 ? "" : url.substring(dotIndex);
    }

    public String getFileName(String url) {
        // Returns everything after the last slash; with no slash, lastIndexOf gives -1 and +1
        // makes it 0, so the whole string is returned. Example: "a/b/c.pdf" gives "c.pdf".
        return url.substring(url.lastIndexOf("/")+1);
    }

    /**
     * Sends one analytics event per row tap; any exception, including one from the listener, is
     * logged and caught, so the tap handling goes on.
     */
    public final void trackItemClick() {
        try {
            HashMap<String, Object> props = new HashMap<>();
            props.put("ACTION", "Batch study material item click");
            props.put("batchCode", listener.getBatchCode2());
            BatchAnalytics.INSTANCE.trackBatchEvent(props, context);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Inner class, so bind reads the adapter's current searchQuery, optionsEnabled and listener
     * each time a row is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_folder_name)
        public TextView tv_folder_name;
        @BindView(R.id.tv_tags)
        public TextView tv_tags;
        @BindView(R.id.tv_folder_owner)
        public TextView tv_folder_owner;
        @BindView(R.id.iv_options)
        public ImageView iv_options;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through StudyMaterialAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        public void bind(FolderModel folder) {
            tv_tags.setText(CommonUtils.joinNames(folder.getTags()));
            tv_folder_owner.setText(String.format("By %s", folder.getCreatedByName()));
            if (searchQuery != null) {
                // Finds the first match anywhere in the name, ignoring case. Example: query "bio"
                // in "Marine Biology" gives start 7 and end 10, and those three characters get
                // bold colorPrimary text.
                int startIndex = folder.getName().toLowerCase(Locale.US).indexOf(searchQuery.toLowerCase(Locale.US));
                int endIndex = startIndex + searchQuery.length();
                if (startIndex != -1) {
                    Spannable spannable = new SpannableString(folder.getName());
                    // A single empty state set makes the color apply in every view state.
                    final ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                    spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_folder_name.setText(spannable);
                } else {
                    tv_folder_name.setText(folder.getName());
                }
            } else {
                tv_folder_name.setText(folder.getName());
            }
            // Visibility is set in both branches because rows are recycled and would otherwise
            // keep the previous item's state.
            if (optionsEnabled) {
                iv_options.setVisibility(View.VISIBLE);
                iv_options.setOnClickListener(v -> {
                    showFolderMenu(folder, iv_options);
                });
            } else {
                iv_options.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                trackItemClick();
                if (listener != null) {
                    listener.onFolderClicked(folder);
                }
            });
        }
    }

    public class AttachmentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public reference to the enclosing adapter for code that holds only this holder.
         */
        public final StudyMaterialAdapter adapter = StudyMaterialAdapter.this;

        @BindView(R.id.tv_folder_name)
        public TextView tv_attachment_name;
        @BindView(R.id.tv_folder_owner)
        public TextView tv_attachment_owner;
        @BindView(R.id.iv_options)
        public ImageView iv_options;
        @BindView(R.id.iv_attachment_icon)
        public ImageView iv_attachment_icon;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_tags)
        public TextView tv_tags;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Attachment attachment) {
            String name;
            // The name comes from the local path when there is one, otherwise from the stored file
            // name, otherwise from the last URL segment.
            if (TextUtils.isEmpty(attachment.getLocalPath())) {
                if (TextUtils.isEmpty(attachment.getFileName())) {
                    name = getFileName(attachment.getUrl());
                } else {
                    name = attachment.getFileName();
                }
            } else {
                name = getFileName(attachment.getLocalPath());
            }
            tv_attachment_owner.setText(String.format("By %s", attachment.getCreatedByName()));


            if (searchQuery != null) {
                // Same highlight as in ViewHolder.bind, applied to the name chosen above.
                int startIndex = name.toLowerCase(Locale.US).indexOf(searchQuery.toLowerCase(Locale.US));
                int endIndex = startIndex + searchQuery.length();
                if (startIndex != -1) {
                    Spannable spannable = new SpannableString(name);
                    final ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                    spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_attachment_name.setText(spannable);
                } else {
                    tv_attachment_name.setText(name);
                }
            } else {
                tv_attachment_name.setText(name);
            }

            if (optionsEnabled) {
                iv_options.setVisibility(View.VISIBLE);
                iv_options.setOnClickListener(v -> {
                    showAttachmentMenu(attachment, iv_options);
                });
            } else {
                iv_options.setVisibility(View.GONE);
            }

            String ext;
            // The extension follows the same priority as the name, but without the stored file
            // name: local path first, then URL.
            if (TextUtils.isEmpty(attachment.getLocalPath())) {
                ext = getFileExtension(attachment.getUrl());
            } else {
                ext = getFileExtension(attachment.getLocalPath());
            }
            iv_attachment_icon.setImageResource(FileUtils.getIconForExtension(ext));

            itemView.setOnClickListener(v -> {
                trackItemClick();
                // PDFs and images open in PdfViewerActivity by URL unless inline viewing is
                // disabled; every other file, and every file when inline viewing is disabled, goes
                // down the download path.
                if (!inlineViewDisabled && (FileUtils.isPdfExtension(ext) || FileUtils.isImageExtension(ext))) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(),
                            PdfViewerActivity.class)
                            .putExtra("PARAM_DOC_URL", attachment.getUrl()));
                } else {
                    // The checks run in order: download not allowed, a download already running
                    // for this row, then a file at a local path; storage is checked only after
                    // these pass.
                    if (!downloadAllowed) {
                        listener.onSelectionDisabled();
                        return;
                    }

                    if (progressBar.getVisibility() == View.VISIBLE) {
                        Toast.makeText(context, "Downloading please wait!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!TextUtils.isEmpty(attachment.getLocalPath())) {
                        FileUtils.openFile(context, new File(attachment.getLocalPath()));
                        return;
                    }
                    // A file already stored under this batch code is opened directly. Otherwise
                    // the bar is shown before the download starts, and that visible bar is what
                    // makes a second tap show the wait message.
                    if (DownloadStorage.isAttachmentDownloaded(context, attachment, listener.getBatchCode2())) {
                        FileUtils.openFile(context, DownloadStorage.getAttachmentFile(context, attachment, listener.getBatchCode2()));
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        DownloadStorage.downloadAttachment(context, attachment, listener.getBatchCode2(), new StudyMaterialDownloadListener(this, attachment));
                        Toast.makeText(context, "Downloading..", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
