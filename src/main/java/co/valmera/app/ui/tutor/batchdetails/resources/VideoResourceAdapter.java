/*
 * Shows video resources in a RecyclerView, each row with a thumbnail, title, author, tags, a
 * duration or live badge, an inactive label and an options menu. allItems holds every resource and
 * items is what is displayed. filterByTags, filterVideos and sortVideos replace or reorder items,
 * then notify both the RecyclerView and the ResourceCallback. Tag joining, time formatting and
 * admin checks come from resourcesPresenter when it is set and from folderPresenter otherwise, so
 * one of the two must be set before rows are bound. Row taps and menu choices are passed to the
 * callback, except copying a link, which is handled here.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.ResourceItem;
import co.shield.lttok.R;

import app.di.freeresources.multilevel.MultilevelFolderDetailsPresenter;
import app.di.freeresources.multilevel.MultilevelFolderDetailsView;
import app.tutor.resources.presenter.ResourcesPresenter;
import app.tutor.resources.presenter.ResourcesView;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class VideoResourceAdapter extends RecyclerView.Adapter<VideoResourceAdapter.ViewHolder> {

    public Context context;
    public ArrayList<ResourceItem> items;
    public ArrayList<ResourceItem> allItems;
    public LayoutInflater inflater;
    public boolean readOnly;
    public ResourceCallback callback;
    public ResourcesPresenter<ResourcesView> resourcesPresenter;
    public MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView> folderPresenter;
    public boolean optionsEnabled = false;
    public boolean freeResourceMode;
    /**
     * Last text passed to filterVideos; while non-null, onBindViewHolder highlights its first
     * occurrence in each title.
     */
    public String searchQuery = null;

    /**
     * items and allItems start as the same list object, so while no filter is active, sortVideos
     * reorders allItems as well. The filters later replace items with new lists or point it back
     * at allItems.
     */
    public VideoResourceAdapter(Context context, ArrayList<ResourceItem> playlists) {
        this.items = playlists;
        allItems = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_resources, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ResourceItem sItem = items.get(position);
        ViewUtils.loadImageWithPlaceholder(holder.iv_video_thumbnail, sItem.getThumbnailUrl(), new ColorDrawable(ContextCompat.getColor(context, R.color.black)));

        holder.tv_video_title.setText(sItem.getTitle());
        if (searchQuery != null) {
            // Case-insensitive search for the first occurrence. For the title "Java for Java devs"
            // and the query "java", startPos is 0 and endPos is 4, so "Java" is drawn bold in the
            // primary color.
            int startPos = sItem.getTitle().toLowerCase(Locale.US).indexOf(searchQuery.toLowerCase(Locale.US));
            int endPos = startPos + searchQuery.length();

            if (startPos != -1) {
                Spannable spannable = new SpannableString(sItem.getTitle());
                // A single empty state set makes the primary color apply in every view state; the
                // size -1 in the span keeps the current text size.
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_video_title.setText(spannable);
            } else
                holder.tv_video_title.setText(sItem.getTitle());
        } else
            holder.tv_video_title.setText(sItem.getTitle());

        // The author line is hidden when there is no creator name, so "by " is never shown alone.
        if (TextUtils.isEmpty(sItem.getCreatedByName()))
            holder.tv_video_by.setVisibility(View.GONE);
        else {
            holder.tv_video_by.setVisibility(View.VISIBLE);
            holder.tv_video_by.setText("by " + sItem.getCreatedByName());
        }

        String tags;
        // Prefers resourcesPresenter; folderPresenter is used only when the first is null and must
        // then be non-null.
        if (resourcesPresenter == null)
            tags = folderPresenter.joinNames(sItem.getTags());
        else tags = resourcesPresenter.joinNames(sItem.getTags());

        if (TextUtils.isEmpty(tags))
            holder.tv_tags.setText("No tags added");
        else holder.tv_tags.setText(tags);

        // A live video shows the live badge instead of a duration; isLive and isHidden are
        // compared with TriState integer values.
        if (sItem.getIsLive() == AnalyticsUtils.TriState.YES.getValue()) {
            holder.tv_video_live.setVisibility(View.VISIBLE);
            holder.tv_video_duration.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(sItem.getDuration()))
                holder.tv_video_duration.setVisibility(View.GONE);
            else {
                if (resourcesPresenter != null)
                    holder.tv_video_duration.setText(resourcesPresenter.formatTime(sItem.getDuration()));
                else
                    holder.tv_video_duration.setText(folderPresenter.formatTime(sItem.getDuration()));
                holder.tv_video_duration.setVisibility(View.VISIBLE);
            }
            holder.tv_video_live.setVisibility(View.GONE);
        }

        // In read-only mode the inactive label is not touched and keeps whatever visibility it
        // already has.
        if (!readOnly)
            if (sItem.getIsHidden() == AnalyticsUtils.TriState.YES.getValue())
                holder.tv_inactive.setVisibility(View.VISIBLE);
            else holder.tv_inactive.setVisibility(View.GONE);

        // With resourcesPresenter, both admin rights and optionsEnabled are needed to show the
        // options row. With folderPresenter, an onboarded admin or optionsEnabled alone is enough.
        if (resourcesPresenter != null) {
            if (resourcesPresenter.isAdmin() && optionsEnabled)
                holder.ll_video_options.setVisibility(View.VISIBLE);
            else holder.ll_video_options.setVisibility(View.GONE);
        } else {
            if ((folderPresenter.isAdmin() && folderPresenter.isOnboarded()) || optionsEnabled)
                holder.ll_video_options.setVisibility(View.VISIBLE);
            else holder.ll_video_options.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the row's popup: an activate/deactivate toggle only when editable, a copy-link entry,
     * and a Delete entry from menu_single_option whose option_1 title is replaced.
     */
    public final void showOptionsMenu(final ResourceItem item, View anchor) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        if (!readOnly) {
            // An item that is not hidden offers "Make InActive", and any other hidden value offers
            // "Make Active". Both share id 141, so the listener sends the same toggle request.
            if (item.getIsHidden() == AnalyticsUtils.TriState.NO.getValue())
                popupMenu.getMenu().add(0, 141, 0, "Make InActive");
            else popupMenu.getMenu().add(0, 141, 0, "Make Active");
        }
        popupMenu.getMenu().add(0, 151, 0, "Copy link");

        popupMenu.getMenuInflater().inflate(R.menu.menu_single_option, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.option_1).setTitle("Delete");
        // Delete and toggle are passed to the callback and ignored when none is set. Copy link
        // logs two analytics events and copies the item's url here. Returning true marks every
        // click as handled.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.option_1) {
                if (callback != null) callback.onVideoDeleteRequested(item);
            } else if (menuItem.getItemId() == 141) {
                if (callback != null) callback.onVideoToggleRequested(item);
            } else if (menuItem.getItemId() == 151) {
                AnalyticsUtils.logEvent2("Video link copied");
                AnalyticsUtils.logToAnalytics(context, "Video link copied");
                AppUtils.copyText(context, item.getUrl());
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An empty tag list restores allItems and reports its full count. Otherwise
     * getTagFilteredItems picks the list and reports the count itself. onEmptyStateChanged gets
     * true only after a tag filter that left at least one row; clearing the tags passes false.
     */
    public void filterByTags(ArrayList<NameId> tags) {
        if (tags.size() > 0) {
            items = getTagFilteredItems(tags);
            if (items.size() > 0) {
                if (callback != null) callback.onEmptyStateChanged(true);
            } else {
                if (callback != null) callback.onEmptyStateChanged(false);
            }
        } else {
            if (callback != null) callback.onEmptyStateChanged(false);
            if (callback != null) callback.onItemCountChanged(allItems.size());
            items = allItems;
        }
        notifyDataSetChanged();
        if (callback != null) callback.onDataChanged();
    }

    // Falls back to all items when none of the given tags is selected.
    public final ArrayList<ResourceItem> getTagFilteredItems(ArrayList<NameId> tags) {
        // Becomes true if any tag in the list is selected. It is set inside the item loop, so with
        // no items it stays false and the empty allItems is returned.
        boolean isSelected = false;
        ArrayList<ResourceItem> filteredItems = new ArrayList<>();
        outer:
        for (int i = 0; i < allItems.size(); i++) {
            for (int j = 0; j < tags.size(); j++) {
                if (tags.get(j).isSelected())
                    isSelected = true;
                for (int k = 0; k < allItems.get(i).getTags().size(); k++)
                    if (allItems.get(i).getTags().get(k).getId() == tags.get(j).getId() && tags.get(j).isSelected()) {
                        filteredItems.add(allItems.get(i));
                        continue outer;
                    }
            }
        }
        // The count goes straight to callback without a null check, so a callback must be set
        // before tag filtering.
        if (isSelected) {
            callback.onItemCountChanged(filteredItems.size());
            return filteredItems;
        } else {
            callback.onItemCountChanged(allItems.size());
            return allItems;
        }
    }

    /**
     * A null title clears the search and restores allItems. Otherwise a title is kept when it
     * starts with the query, ignoring case, so "ja" matches "Java basics" but not "Intro to Java".
     * Filtering starts from allItems, so any tag filter in effect is dropped.
     */
    public void filterVideos(String title) {
        searchQuery = title;
        if (title != null) {
            ArrayList<ResourceItem> filteredItems = new ArrayList<>();

            for (ResourceItem item : allItems)
                if (item.getTitle().toLowerCase().startsWith(title.toLowerCase()))
                    filteredItems.add(item);

            items = filteredItems;
        } else items = allItems;

        notifyDataSetChanged();
        if (callback != null) callback.onDataChanged();
    }

    /**
     * Sorts the currently shown list in place. An unmatched sortType changes nothing and sends no
     * notifications, and a null one throws from the String switch.
     */
    public void sortVideos(String sortType) {
        switch (sortType) {
            case "RECENT":
                Collections.sort(items, new Comparator<ResourceItem>() {
                    @Override
                    public int compare(ResourceItem a, ResourceItem b) {
                        // The arguments are reversed so that newer createdAt values come first.
                        return b.getCreatedAt().compareTo(a.getCreatedAt());
                    }
                });
                notifyDataSetChanged();
                if (callback != null) callback.onDataChanged();
                break;
            case "NAME":
                Collections.sort(items, new Comparator<ResourceItem>() {
                    @Override
                    public int compare(ResourceItem a, ResourceItem b) {
                        // Ascending by title, ignoring case.
                        return a.getTitle().compareToIgnoreCase(b.getTitle());
                    }
                });
                notifyDataSetChanged();
                if (callback != null) callback.onDataChanged();
                break;
        }
    }

    /**
     * Receives row actions (play, delete, visibility toggle) and notices after the shown list or
     * its count changes.
     */
    public interface ResourceCallback {
        void onVideoDeleteRequested(ResourceItem item);

        void onVideoToggleRequested(ResourceItem item);

        void onVideoClicked(ResourceItem item);

        void onEmptyStateChanged(boolean hasResults);

        void onItemCountChanged(int itemCount);

        void onDataChanged();
    }

    public void setCallback(ResourceCallback callback) {
        this.callback = callback;
    }

    public void setFreeResourceMode(boolean freeResourceMode) {
        this.freeResourceMode = freeResourceMode;
    }

    public void setOptionsEnabled(boolean optionsEnabled) {
        this.optionsEnabled = optionsEnabled;
    }

    public void setPresenter(ResourcesPresenter<ResourcesView> resourcesPresenter) {
        this.resourcesPresenter = resourcesPresenter;
    }

    public void setFolderPresenter(MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView> folderPresenter) {
        this.folderPresenter = folderPresenter;
    }

    /**
     * Inner rather than static, so its handlers read the adapter's current items and callback;
     * ButterKnife.bind in the constructor fills the annotated fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_thumbnail)
        public ImageView iv_video_thumbnail;

        @BindView(R.id.tv_video_duration)
        public TextView tv_video_duration;

        @BindView(R.id.iv_play)
        public ImageView iv_play;

        @BindView(R.id.tv_inactive)
        public TextView tv_inactive;

        @BindView(R.id.tv_video_live)
        public TextView tv_video_live;

        @BindView(R.id.tv_video_title)
        public TextView tv_video_title;

        @BindView(R.id.tv_video_by)
        public TextView tv_video_by;

        @BindView(R.id.iv_tag)
        public ImageView iv_tag;

        @BindView(R.id.tv_tags)
        public TextView tv_tags;

        @BindView(R.id.iv_video_options)
        public ImageView iv_video_options;

        @BindView(R.id.ll_video_options)
        public LinearLayout ll_video_options;

        @BindView(R.id.common_layout_footer)
        public View common_layout_footer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // -1 is RecyclerView.NO_POSITION, returned while the holder has no current adapter
                // position; items.get would fail with it.
                if (getAdapterPosition() == -1 || callback == null) return;

                callback.onVideoClicked(items.get(getAdapterPosition()));
            });
        }

        @OnClick({R.id.iv_video_thumbnail, R.id.card_view})
        public void onPlayResourceVideoClicked() {
            // Thumbnail and card taps open the same item as a tap on the whole row.
            if (callback == null || getAdapterPosition() == -1) return;
            int position = getAdapterPosition();

            callback.onVideoClicked(items.get(position));
        }

        @OnClick(R.id.iv_video_options)
        public void onResourceOptionsClicked() {
            if (callback == null || getAdapterPosition() == -1) return;
            int position = getAdapterPosition();

            // The menu is anchored to this row's options icon.
            showOptionsMenu(items.get(position), iv_video_options);
        }
    }
}
