package co.valmera.app.ui.common.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.callback.ItemPositionListener;
import co.shield.lttok.R;
import co.valmera.app.data.model.calendarview.VerticalDayModelSelected;

import java.util.ArrayList;

public class VerticalDateListAdapter extends RecyclerView.Adapter<VerticalDateListAdapter.DayViewHolder> {

    public final Context context;
    public final ArrayList<VerticalDayModelSelected> days;
    public ArrayList<String> selectedDates = new ArrayList<>();
    public int selectedPosition;
    public ItemPositionListener listener;

    public VerticalDateListAdapter(Context context, ArrayList<VerticalDayModelSelected> days) {
        this.context = context;
        this.days = days;
    }

    public ArrayList<VerticalDayModelSelected> getDays() {
        return days;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setSelectedDates(ArrayList<String> selectedDates) {
        this.selectedDates = selectedDates;
        notifyDataSetChanged();
    }

    public void setListener(ItemPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vertical_date, parent, false));
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        VerticalDayModelSelected day = days.get(position);
        holder.tvDay.setText(day.getDay());
        holder.tvMonth.setText(String.valueOf(day.getDayOfMonth()));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setActivated(selectedDates != null && selectedDates.contains(day.getDate()));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            notifyDataSetChanged();
            if (listener != null) listener.onItemSelected(pos);
        });
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvDay;
        public final TextView tvMonth;

        public DayViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvMonth = itemView.findViewById(R.id.tv_month);
        }
    }
}
