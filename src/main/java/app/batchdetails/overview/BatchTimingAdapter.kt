/*
 * Lists batch timings using one of two row layouts, chosen once for the whole list by the viewType
 * constructor argument. The view holder looks up each child view as optional, so the same binding
 * code works with both layouts and skips views that a layout lacks. The showEdit flag shows or
 * hides the more icon and decides whether a row click is forwarded. Clicks are passed, with the
 * row position, to a BatchTimingView that must be attached through setBatchTimingView beforehand.
 */
package app.batchdetails.overview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.batch.timing.presenter.BatchTimingView
import app.util.CommonUtils
import app.util.ViewUtils
import co.valmera.app.data.model.batch.overview.Timing
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

class BatchTimingAdapter(
    private val context: Context,
    private val timings: ArrayList<Timing>?,
    private val viewType: Int,
    private var showEdit: Boolean?
) : RecyclerView.Adapter<BatchTimingAdapter.TimingViewHolder>() {
    private var batchTimingView: BatchTimingView? = null

    /**
     * A null list gives zero rows rather than failing.
     */
    override fun getItemCount(): Int = timings?.size ?: 0

    /**
     * Every row reports the same type. onCreateViewHolder therefore inflates the overview layout
     * for 0 and the other layout for any other value.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                if (viewType == 0) R.layout.item_overview_batch_timing else R.layout.item_batch_timing, parent, false
            )
        return TimingViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
        timings?.get(position)?.let { holder.bind(it) }
    }

    inner class TimingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each field stays null when the inflated layout has no view with that id. bind then uses
         * safe calls, so missing views are silently skipped.
         */
        private val headingView: TextView? = if (itemView.findViewById<TextView>(R.id.tvHeading)!=null)itemView.findViewById(R.id.tvHeading) else null
        private val timingsView: TextView? = if (itemView.findViewById<TextView>(R.id.tv_timings)!=null)itemView.findViewById(R.id.tv_timings) else null
        private val tutorNameView: TextView? = if (itemView.findViewById<TextView>(R.id.tv_tutor_name)!=null)itemView.findViewById(R.id.tv_tutor_name) else null
        private val tutorIcon: CircularImageView? = if (itemView.findViewById<CircularImageView>(R.id.iv_tutor_icon)!=null)itemView.findViewById(R.id.iv_tutor_icon) else null
        private val moreIcon: ImageView? = if (itemView.findViewById<ImageView>(R.id.iv_more)!=null)itemView.findViewById(R.id.iv_more) else null

        @SuppressLint("SetTextI18n")
        fun bind(option: Timing) {
            headingView?.text = option.subjectName

            tutorNameView?.text = option.facultyName

            // Type 0 shows the day name, a comma and the 12-hour time range. Other types show only
            // the range and add right padding of 16 dp.
            if (itemViewType == 0) {
                timingsView?.text = CommonUtils.getDayName(option.day) + "," +
                        CommonUtils.formatTime12h(option.start) + " - "+ CommonUtils.formatTime12h(option.end)
            } else {
                timingsView?.setPadding(0,0,dpToPx(16),0)
                timingsView?.text = CommonUtils.formatTime12h(option.start) + " - "+ CommonUtils.formatTime12h(option.end)
            }
            ViewUtils.loadCircularDrawable(
                tutorIcon,
                option.facultyImageUrl,
                ViewUtils.createAvatarWithColor(option.facultyName, "#1e88f5") as Drawable?
            )
            // A null showEdit counts as false here, so the icon is shown only when the flag is
            // exactly true.
            moreIcon?.visibility = if(getShowEdit() == true) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // Nothing happens on click unless editing is on and a BatchTimingView has been
                // attached.
                if (getShowEdit() == true && batchTimingView != null) {
                    batchTimingView!!.showErrorMessage(adapterPosition)
                }
            }
        }
    }

    /**
     * The result is dp times the screen density, truncated to a whole number. For example, 16 dp
     * at density 2.625 gives 42.0, so 42 px.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    fun getShowEdit(): Boolean? {
        return showEdit
    }
    fun setBatchTimingView(batchTimingView: BatchTimingView) {
        this.batchTimingView = batchTimingView
    }
}
