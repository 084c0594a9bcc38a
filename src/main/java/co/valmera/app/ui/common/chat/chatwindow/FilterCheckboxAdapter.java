/*
 * Lists filter options as checkboxes, ticking those whose id is a key in the selection map. It
 * reports every check change to the listener with the row position and this adapter's filter type.
 * The adapter never edits the map itself: the listener's owner updates its own map, which can be
 * the same map given to setSelectedItems, so later binds reflect it. When showAll is false, only
 * the first three options are shown.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.chatV2.filters.UserType;
import co.shield.lttok.R;

import java.util.HashMap;
import java.util.List;

public class FilterCheckboxAdapter extends RecyclerView.Adapter<FilterCheckboxAdapter.ViewHolder> {

    public interface OnFilterCheckedListener {
        void onFilterChecked(int pos, int type, boolean isSelected);
    }

    private final Context context;
    private final List<UserType> items;
    private final int type;
    private final boolean showAll;
    private final OnFilterCheckedListener listener;
    /**
     * Keyed by option id. Only the keys are read here.
     */
    private HashMap<Integer, UserType> selectedItems = new HashMap<>();

    public FilterCheckboxAdapter(Context context, List<UserType> items, int type, boolean showAll, OnFilterCheckedListener listener) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.showAll = showAll;
        this.listener = listener;
    }

    public void setSelectedItems(HashMap<Integer, UserType> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserType item = items.get(position);
        // The old listener is removed before setChecked so that restoring a recycled row's state
        // does not fire the callback that row was last bound with.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.name);
        holder.checkBox.setChecked(selectedItems.containsKey(item.getId()));
        // The position is read when the box changes, so it matches the row's current place.
        holder.checkBox.setOnCheckedChangeListener((button, checked) ->
                listener.onFilterChecked(holder.getAdapterPosition(), type, checked));
    }

    @Override
    public int getItemCount() {
        // With showAll false, 5 items show 3 rows and 2 items show 2.
        return showAll ? items.size() : Math.min(items.size(), 3);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_selectable);
        }
    }
}
