/*
 * Shows a list of class timings as rows with subject, tutor, time range and an attendance status,
 * and forwards row taps to a listener. The adapter reads from the nullable timings list, and
 * updateEvents changes that list in place before asking RecyclerView to rebind every row. Each
 * bind sets every view whose text or visibility varies, because view holders are recycled between
 * rows. Taps on rows that allow attendance report the holder's adapter position to listener; other
 * taps show a toast.
 */
package app.attendance.batch

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import app.util.ViewUtils
import app.util.AnalyticsUtils.TriState
import co.valmera.app.data.model.batch.overview.Timing
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView
import java.util.Calendar

class TimingAdapter(private val mContext: Context, var timings: ArrayList<Timing>?, isInitialLoad: Boolean) : RecyclerView.Adapter<TimingAdapter.TimingViewHolder>() {

    interface Callback {
        fun showPosition(position: Int)
    }

    /**
     * Receives the adapter position of a tapped row whose attendance can be taken; while it is
     * null, such taps do nothing.
     */
    var listener: CalendarView? = null

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = timings?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingViewHolder {
        return TimingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tutor_event, parent, false))
    }

    override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
        val timing = timings?.get(position)
        timing?.let {
            holder.bind(timing)
        }
    }

    /**
     * With clear true the new events replace the current ones, otherwise they are appended; if
     * timings is null both steps are skipped, yet a full rebind still runs.
     */
    fun updateEvents(events: ArrayList<Timing>, clear: Boolean) {
        if (clear) {
            this.timings?.clear()
        }
        this.timings?.addAll(events)
        notifyDataSetChanged()
    }

    inner class TimingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val moreIcon = itemView.findViewById<ImageView>(R.id.iv_more)
        private val headingView = itemView.findViewById<TextView>(R.id.tvHeading)
        private val timingsView = itemView.findViewById<TextView>(R.id.tv_timings)
        /**
         * Not private because the click listener in bind reads its current text.
         */
        val statusView = itemView.findViewById<TextView>(R.id.tv_status)
        private val tutorNameView = itemView.findViewById<TextView>(R.id.tv_tutor_name)
        private val tutorIconView = itemView.findViewById<CircularImageView>(R.id.iv_tutor_icon)
        private val presentView = itemView.findViewById<TextView>(R.id.tv_present)

        @SuppressLint("SetTextI18n")
        fun bind(option: Timing) {
            headingView?.text = option.subjectName
            tutorNameView?.text = option.facultyName
            // A classId of -1 or a missing start or end shows "No timings" instead of a time
            // range.
            if (option.start != null && option.end != null && option.classId != -1) {
                timingsView?.text = "${CommonUtils.formatTime12h(option.start)} - ${CommonUtils.formatTime12h(option.end)}"
            } else {
                timingsView?.text = "No timings"
            }
            ViewUtils.loadCircularDrawable(tutorIconView, option.facultyImageUrl, ViewUtils.createAvatarWithColor(option.facultyName, "#1e88f5"))
            val startTime = Calendar.getInstance()
            startTime.time
            // Resets the icon and status color to their defaults before the branches below, so a
            // recycled row does not keep the previous row's state.
            moreIcon?.visibility = View.GONE
            statusView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
            // Marked rows show a present count such as "Present - 18/25" and the update label;
            // unmarked rows hide the count and show the mark label; rows that cannot take
            // attendance hide the status, count and icon together.
            if (option.canTakeAttendance == TriState.YES.value) {
                statusView?.visibility = View.VISIBLE
                if (option.marked == TriState.YES.value) {
                    presentView?.visibility = View.VISIBLE
                    presentView?.text = "Present - ${option.presentStudents}/${option.totalStudents}"
                    statusView?.text = "Update Attendance"
                    moreIcon?.visibility = View.VISIBLE
                    statusView?.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                } else {
                    statusView?.text = "Mark Attendance"
                    moreIcon?.visibility = View.VISIBLE
                    presentView?.text = ""
                    presentView?.visibility = View.GONE
                    statusView?.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                }
            } else {
                presentView?.text = ""
                presentView?.visibility = View.GONE
                moreIcon?.visibility = View.GONE
                statusView?.visibility = View.GONE
            }
            // A new listener is set on every bind so that it captures this row's Timing.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The check reads the label on screen rather than the Timing, so it blocks a
                    // tap only when the status text is exactly one of those two words.
                    if (statusView.text!!.equals("Upcoming") || statusView.text!!.equals("Ongoing")) {
                        Toast.makeText(mContext, "Class is not over yet!", Toast.LENGTH_SHORT).show()
                    } else {
                        if (option.canTakeAttendance == TriState.YES.value) {
                            // adapterPosition is read at tap time, so it gives the row's current
                            // place in the list.
                            listener?.showPosition(adapterPosition)
                        } else {
                            Toast.makeText(mContext, "You can't take attendance!", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }
    }
}
