/*
 * Shows a list of Selectable items as single-line rows and reports the id of a tapped row to the
 * listener. The adapter keeps the list it was given rather than a copy, so a caller that changes
 * that list must notify the adapter before the rows update.
 */
package co.valmera.app.ui.common.videostore.editCourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ui.base.Selectable;

import java.util.ArrayList;

public class SelectSingleItemAdapterNew extends RecyclerView.Adapter<SelectSingleItemAdapterNew.ItemViewHolder> {

    /**
     * Receives the id string of the tapped item.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String id);
    }

    public final Context context;
    public final ArrayList<Selectable> items;
    public final boolean showIcon;
    public final OnItemSelectedListener listener;

    public SelectSingleItemAdapterNew(Context context, ArrayList<Selectable> items, boolean showIcon, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.showIcon = showIcon;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_single, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Selectable item = items.get(position);
        holder.tvName.setText(item.getItemName());
        // The click handler is set again on every bind and captures the item bound at that moment,
        // so a recycled row reports its current item's id.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(item.getItemId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
