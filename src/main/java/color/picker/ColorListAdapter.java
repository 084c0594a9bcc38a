/*
 * Shows a list of color circles in a RecyclerView and keeps one entry marked selected. Each row
 * draws its item's drawable and gets a border width of 5 when the item is flagged selected, 2
 * otherwise. A tap clears the flag at the recorded position, sets it on the tapped item, reports
 * that item's paint color to the listener and rebinds every row. updateItems swaps the contents in
 * place and resets the selection to the first item.
 */
package color.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import color.picker.model.ColorItem;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {

    /**
     * Index of the item that currently carries the selected flag; onClick clears the flag here
     * before moving it, so it must stay in step with the items.
     */
    public int selectedPosition;
    public ArrayList<ColorItem> items;
    public LayoutInflater inflater;
    public ColorSelectListener listener;

    public ColorListAdapter(ArrayList<ColorItem> items, Context context, ColorSelectListener listener) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(inflater.inflate(Layouts.item_color_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.colorCircle.setImageDrawable(items.get(position).getDrawable());
        if (items.get(position).isSelected()) {
            holder.colorCircle.setBorderWidth(5);
        } else {
            holder.colorCircle.setBorderWidth(2);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies into the existing list object rather than replacing the reference, so the list handed
     * to the constructor changes too.
     */
    public void updateItems(ArrayList<ColorItem> items) {
        this.items.clear();
        this.items.addAll(items);
        selectedPosition = 0;
        // An empty argument leaves the list empty, and get(0) then throws
        // IndexOutOfBoundsException.
        this.items.get(0).setSelected(true);
        this.notifyDataSetChanged();
    }

    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View itemView;
        public CircleImageView colorCircle;

        public ColorViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
            colorCircle = (CircleImageView) itemView.findViewById(ViewIds.view_color);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the holder is being removed or the data is being
            // rebound, and indexing with it would fail.
            if (v.getId() == itemView.getId() && getAdapterPosition() != RecyclerView.NO_POSITION) {
                items.get(selectedPosition).setSelected(false);

                items.get(getAdapterPosition()).setSelected(true);
                selectedPosition = getAdapterPosition();

                // The reported color comes from the drawable's paint, so it is the color the
                // circle shows.
                listener.onColorSelected(items.get(getAdapterPosition()).getDrawable().getPaint().getColor());
                // Rebinding every row redraws both the old and the new selection border.
                notifyDataSetChanged();
            }
        }
    }
}
