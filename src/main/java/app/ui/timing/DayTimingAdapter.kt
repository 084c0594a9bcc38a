/*
 * Lists a day's time ranges as rows showing start and end times in 12-hour form, each with a
 * cancel icon. The adapter changes no data itself. Taps on either time or on the cancel icon go to
 * the TimingListener together with the row's position, and the timing too for time taps. The
 * timings list is given at construction, and each bind reads it by position.
 */
package app.ui.timing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.CommonUtils
import co.valmera.app.data.model.days.DayV2
import co.shield.lttok.R

class DayTimingAdapter(
    private var timings: ArrayList<DayV2.Timing>,
    var listener: TimingListener
) :
    RecyclerView.Adapter<DayTimingAdapter.TimingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingViewHolder {
        return TimingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_day_timing, parent, false)
        )
    }

    override fun getItemCount(): Int = timings.size

    override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
        val timing = timings[position]

        // The cancel icon is hidden when only one range exists, so the last range cannot be
        // cancelled from its row.
        holder.cancelIcon.visibility = if (timings.size == 1) View.GONE else View.VISIBLE

        // A zero leaves the left, top and bottom drawables empty, so only a right-hand chevron is
        // shown on each time label.
        holder.dayFromTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_right_black,
            0
        )
        holder.dayToTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_right_black,
            0
        )

        // Both times go through CommonUtils.formatTime12h before display.
        holder.dayFromTime.text = CommonUtils.formatTime12h(timing.dayStartTime)
        holder.dayToTime.text = CommonUtils.formatTime12h(timing.dayEndTime)

        // The listener receives the position captured at bind time. The boolean is true for a
        // start-time tap and false for an end-time tap.
        holder.dayFromLayout.setOnClickListener {
            listener.onTimeClick(timing, position, true)
        }

        holder.dayToLayout.setOnClickListener {
            listener.onTimeClick(timing, position, false)
        }

        holder.cancelIcon.setOnClickListener {
            listener.onItemCancel(position)
        }
    }

    inner class TimingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayFromLayout: RelativeLayout = itemView.findViewById(ViewIds.rl_day_from)
        val dayToLayout: RelativeLayout = itemView.findViewById(ViewIds.rl_day_to)
        val dayFromTime: TextView = itemView.findViewById(ViewIds.tv_day_from_time)
        val dayToTime: TextView = itemView.findViewById(ViewIds.tv_day_to_time)
        val cancelIcon: ImageView = itemView.findViewById(ViewIds.iv_cancel_class)
    }

    /**
     * Host callbacks: onTimeClick to pick a range's start or end time, and onItemCancel to drop a
     * range by position.
     */
    interface TimingListener {
        fun onTimeClick(timing: DayV2.Timing, position: Int, isDayFrom: Boolean)
        fun onItemCancel(position: Int)
    }
}
