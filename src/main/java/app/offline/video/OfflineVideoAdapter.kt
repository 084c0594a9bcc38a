/*
 * Binds offline-downloaded videos into RecyclerView rows. Each row shows a title, an optional
 * description, the remaining view-count and duration quotas, a resume progress bar, and either an
 * action icon or a spinner chosen by download state. Taps on the icon and on the row go to the
 * optional listener, but a row tap reaches onVideoClick only for a state-3, non-exhausted item,
 * and every row tap logs an analytics event first. setVideos refills both the id-keyed map and the
 * list. updateRemainingViews edits one map entry and rebuilds the list from the map, so the row
 * order follows the map's iteration order.
 */
package app.offline.video

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.data.model.profile.ProfileData
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import app.util.AppUtils
import app.util.CommonUtils
import co.shield.lttok.R
import java.util.HashMap

class OfflineVideoAdapter(
    val videos: ArrayList<ProfileData>,
    val listener: OnVideoActionListener?
) : RecyclerView.Adapter<OfflineVideoAdapter.VideoViewHolder>() {

    /**
     * Filled only by setVideos and read by updateRemainingViews, which looks entries up by these
     * keys; the displayed list is rebuilt from its values.
     */
    private var videoMap:HashMap<String, ProfileData>? = HashMap<String, ProfileData>()

    interface OnVideoActionListener {
        fun onDeleteClick(video: ProfileData)
        fun onVideoClick(video: ProfileData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offline_download_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]

        // Computed on each bind and captured by the row click lambda below, so a row's tap
        // behaviour matches what was last drawn.
        var isExhausted = false
        // The last row hides its divider; every other row must set it visible again because
        // holders are recycled.
        if (position == videos.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        holder.titleView.text = video.contentName

        if (!TextUtils.isEmpty(video.contentDes)) {
            holder.descriptionView.visibility = View.VISIBLE
            holder.descriptionView.text = video.contentDes
        } else {
            holder.descriptionView.visibility = View.GONE
        }

        val yesValue = AnalyticsUtils.TriState.YES.value
        val purchaseType = video.isCountRestricted
        val durationType = video.isDurationRestricted

        // A quota counts only when its flag equals YES. For example, count-restricted with
        // videoCountAvailable 0 marks the row exhausted. The non-null assertion throws if a
        // flagged quota value is null.
        if (purchaseType == yesValue || durationType == yesValue) {
            if (purchaseType == yesValue) {
                if (video.videoCountAvailable!! <= 0) isExhausted = true
            }
            if (durationType == yesValue) {
                if (video.videoDurationAvailable!! <= 0) isExhausted = true
            }
        }

        // Exhausted rows show the label and are dimmed to half opacity; others reset both, since
        // the holder may carry an earlier row's state.
        holder.exhaustedView.visibility = if (isExhausted) View.VISIBLE else View.GONE
        holder.itemView.alpha = if (isExhausted) 0.5f else 1f

        val noValue = AnalyticsUtils.TriState.NO.value
        // The label is hidden for a null count, a NO flag or -1. For example, flag YES with a
        // count of 3 shows " Views remaining : 3".
        if (video.videoCountAvailable != null && purchaseType != noValue && video.videoCountAvailable != -1) {
            holder.viewsRemainingView.visibility = View.VISIBLE
            holder.viewsRemainingView.text = " Views remaining : ${video.videoCountAvailable}"
            holder.viewsRemainingView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_remove_red_eye_secondary,
                0,
                0,
                0
            )
        } else {
            holder.viewsRemainingView.visibility = View.GONE
        }

        // Same rule as the count label, with -1L as the hidden value; the text comes from
        // formatDurationFull.
        if (video.videoDurationAvailable != null && durationType != noValue && video.videoDurationAvailable != -1L) {
            holder.durationView.visibility = View.VISIBLE
            holder.durationView.text = " Max. view duration available: ${
                CommonUtils.formatDurationFull(video.videoDurationAvailable!!)
            }"
            holder.durationView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_clock_time_colorsecondarytext_small,
                0,
                0,
                0
            )
        } else {
            holder.durationView.visibility = View.GONE
        }
        // Reset first so a recycled holder does not keep an earlier row's progress.
        holder.lastSeekBar.visibility = View.GONE
        holder.lastSeekBar.progress = 0
        (video.lastSeek)?.let { current ->
            val total = video.totalDuration!!
            // The bar shows only when position is at least 1 and below the total; for example,
            // lastSeek 30 of 120 gives 25. totalDuration must be non-null whenever lastSeek is
            // set.
            if (current.toLong() >= 1L && total > current.toLong()) {
                val progress = ((current.toLong().toFloat() / total.toFloat()) * 100).toInt()
                holder.lastSeekBar.visibility = View.VISIBLE
                holder.lastSeekBar.progress = progress
            }
        }
        // The download state picks either the action icon or the loading spinner
        when (video.contentStatus) {
            1 -> {
                holder.trashButton.visibility = View.VISIBLE
                holder.loadingBar.visibility = View.GONE
                holder.trashButton.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_offline_dowload, holder.itemView.context))

            }
            -1,0-> {
                holder.trashButton.visibility = View.GONE
                holder.loadingBar.visibility = View.VISIBLE
            }
            4 -> {
                holder.trashButton.visibility = View.VISIBLE
                holder.loadingBar.visibility = View.GONE
                holder.trashButton.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_close_cross_red, holder.itemView.context))

            }
            2 -> {
                holder.trashButton.visibility = View.GONE
                holder.loadingBar.visibility = View.VISIBLE
            }
            // State 3 shows the trash icon and is the only state a row tap can open.
            3 -> {
                holder.trashButton.visibility = View.VISIBLE
                holder.loadingBar.visibility = View.GONE
                holder.trashButton.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_trash, holder.itemView.context))
            }
            else -> {
                holder.trashButton.visibility = View.VISIBLE
                holder.loadingBar.visibility = View.GONE
                holder.trashButton.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_offline_dowload, holder.itemView.context))
            }
        }


        // One callback fires whichever icon the state chose, so the handler must read
        // contentStatus to tell the actions apart.
        holder.trashButton.setOnClickListener {
            listener?.onDeleteClick(video)
        }

        holder.itemView.setOnClickListener {
            // Analytics extras carry name, id and the current list size.
            val extras:HashMap<String,Any> = HashMap<String,Any>()
            extras["videoName"] = video.contentName
            extras["contentId"] = video.id
            extras["totalVideos"] = videos.size
            holder.itemView?.context?.let { context ->
                AnalyticsTracker2.AnalyticsSender.logOfflineVideoClicked(context,extras)
            }

            // Anything else only prints to stdout and notifies no one.
            if (video.contentStatus != null && video.contentStatus == 3 && !isExhausted) {
                listener?.onVideoClick(video)
            } else {
                println("NA VIDEO")
            }
        }
    }

    /**
     * Replaces both collections with the same entries, then redraws every row.
     */
    fun setVideos(videos: HashMap<String, ProfileData>) {
        videoMap?.clear()
        videoMap?.putAll(videos)
        this.videos.clear()
        this.videos.addAll(videos.values)
        notifyDataSetChanged()
    }
  /**
   * Sets contentStatus on the entry with this id. An unknown id changes nothing, but the list is
   * still rebuilt from the map and fully refreshed.
   */
  fun updateRemainingViews(id:String, state:Int){
      videoMap?.get(id)?.apply {
          contentStatus= state
      }
      videos.clear()
      videoMap?.values?.let {
          videos.addAll(it)
      }

      notifyDataSetChanged()
  }

    /**
     * Looks up each child view once per holder so binding does no further lookups.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(ViewIds.iv_thumbnail)
        val titleView: TextView = itemView.findViewById(ViewIds.tv_title)
        val viewsRemainingView: TextView = itemView.findViewById(ViewIds.tv_viewsremaining)
        val descriptionView: TextView = itemView.findViewById(ViewIds.tv_desc)
        val trashButton: ImageView = itemView.findViewById(ViewIds.iv_trash)
        val durationView: TextView = itemView.findViewById(ViewIds.tv_duration)
        val exhaustedView: TextView = itemView.findViewById(ViewIds.tv_exhausted)
        val loadingBar: ProgressBar = itemView.findViewById(ViewIds.pb_loading)
        val lastSeekBar: ProgressBar = itemView.findViewById(ViewIds.pb_last_seek)
        val divider: View = itemView.findViewById(ViewIds.v_line)
    }
}
