/*
 * Renders leaderboard rows from a list that callers extend or empty, and each change redraws the
 * whole list. Binding either hides a placeholder row or fills in the name, avatar, marks,
 * accuracy, time and rank. Because holders are reused, each optional field is set to VISIBLE or
 * GONE on every bind so no value from an earlier row remains.
 */
package app.leaderboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.leaderboard.Leaderboard
import co.shield.lttok.R

import com.github.siyamed.shapeimageview.CircularImageView

import app.util.AppUtils
import app.util.CommonUtils
import app.util.ViewUtils

class LeaderboardAdapter internal constructor(context: Context, private var leaderList: ArrayList<Leaderboard>) :
    RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {

    /**
     * Appends to the existing rows rather than replacing them; call clearLeaderboard first for a
     * fresh list.
     */
    fun addLeaderboard(newLeaderboard: ArrayList<Leaderboard>) {
        leaderList.addAll(newLeaderboard)
        notifyDataSetChanged()
    }

    fun clearLeaderboard() {
        leaderList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return leaderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_student_stats_leaderboard, parent, false)
        return LeaderboardViewHolder(view)
    }

    /**
     * The lint warning is suppressed because the displayed text is built by joining spaces and
     * symbols with values.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {

        val item = leaderList[position]

        var shouldHide = false
        // A row is hidden only when it has both no name and rank -1; a row with an empty name but
        // rank 5 is still shown.
        if (TextUtils.isEmpty(item.name) && item.rank == -1) {
            shouldHide = true
        }
        if (shouldHide) {
            // GONE collapses the view, but the item still counts toward getItemCount.
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE

            val color = "#1e88f5"
            // The avatar is built from the name in a fixed colour and passed with the image URL to
            // loadCircularDrawable.
            val drawable = ViewUtils.createAvatarWithColor(item.name, color)

            holder.nameView.text = item.name

            ViewUtils.loadCircularDrawable(holder.imageView, item.imageUrl, drawable as Drawable?)

            if (item.scoredMarks != null) {
                holder.marksView.visibility = View.VISIBLE
                // The leading space separates the marks from the star drawable set on the next
                // line.
                holder.marksView.text = " " + item.scoredMarks
                holder.marksView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_outline_colour_secondary, 0, 0, 0)
            } else {
                holder.marksView.visibility = View.GONE
            }

            if (item.accuracy != null) {
                holder.percentileView.visibility = View.VISIBLE
                // An accuracy of 87 is shown as " 87 %" beside the percentile icon.
                val accuracy = " " + item.accuracy + " %"
                holder.percentileView.text = accuracy
                holder.percentileView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_percentile, 0, 0, 0)
            } else {
                holder.percentileView.visibility = View.GONE
            }
            if (CommonUtils.isValidString(item.duration)) {
                holder.timeView.visibility = View.VISIBLE
                // Time is shown only when CommonUtils.isValidString accepts it, formatted by
                // formatDurationMinutes with two leading spaces before the clock icon.
                val duration = "  " + CommonUtils.formatDurationMinutes(item.duration)
                holder.timeView.text = duration
                holder.timeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_time_colorsecondarytext_small, 0, 0, 0)
            } else {
                holder.timeView.visibility = View.GONE
            }

            // Ranks 1 to 3 get a medal icon and hide the text rank, and any other rank shows text
            // (rank 7 shows "#7"). Rank -1 hides both; every branch sets both views.
            if (item.rank != -1) {
                when (item.rank) {
                    1 -> {
                        holder.hRankView.visibility = View.GONE
                        holder.rankIconView.visibility = View.VISIBLE
                        holder.rankIconView.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_leaderboard_first, holder.rankIconView.context))
                    }
                    2 -> {
                        holder.hRankView.visibility = View.GONE
                        holder.rankIconView.visibility = View.VISIBLE
                        holder.rankIconView.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_leaderboard_second, holder.rankIconView.context))
                    }
                    3 -> {
                        holder.hRankView.visibility = View.GONE
                        holder.rankIconView.visibility = View.VISIBLE
                        holder.rankIconView.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_leaderboard_third, holder.rankIconView.context))
                    }
                    else -> {
                        holder.rankIconView.visibility = View.GONE
                        holder.hRankView.visibility = View.VISIBLE
                        holder.hRankView.text = "#" + item.rank
                    }
                }
            } else {
                holder.rankIconView.visibility = View.GONE
                holder.hRankView.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up all seven views once per holder, so binding does not repeat findViewById calls.
     */
    class LeaderboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val imageView: CircularImageView
        val rankIconView: ImageView
        val percentileView: TextView
        val timeView: TextView
        val marksView: TextView
        val hRankView: TextView

        init {
            nameView = itemView.findViewById(R.id.tv_student_name)
            imageView = itemView.findViewById(R.id.iv_student_image)
            rankIconView = itemView.findViewById(R.id.iv_rank)
            percentileView = itemView.findViewById(R.id.tv_percentile)
            timeView = itemView.findViewById(R.id.tv_time_taken)
            marksView = itemView.findViewById(R.id.tv_marks)
            hRankView = itemView.findViewById(R.id.tv_hrank)
        }
    }
}
