/*
 * Lists onboarding tracks as rows with a colored title and description, a right-side icon and an
 * optional colored label badge. Binding reads every value from the OnboardingTrack at that
 * position and substitutes default colors for missing ones. A click opens the track's deeplink
 * through DeeplinkNavigator.openHelp.
 */
package app.dashboard.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingModel
import co.shield.lttok.R

class ProgressTrackAdapter(mContext: Context, tracks: ArrayList<OnboardingModel.OnboardingTrack>?) :
    RecyclerView.Adapter<ProgressTrackAdapter.ProgressTrackViewHolder>() {
    private val context: Context = mContext
    private val tracks: ArrayList<OnboardingModel.OnboardingTrack>? = tracks

    override fun getItemCount(): Int {
        return tracks?.size ?: 0
    }

    override fun onBindViewHolder(holder: ProgressTrackViewHolder, position: Int) {
        val track = tracks?.get(position)
        // The title text is set outside the try block, so it is applied even when a later styling
        // step throws.
        holder.title.text = track?.heading
        try {
            // A null heading color is replaced by "#DE000000" before the call, and the same value
            // is also passed as the fallback argument.
            ViewUtils.setTextColorSafe(holder.title,track?.headingColor?:"#DE000000", "#DE000000" )
            holder.subtitle.text = track?.description
            ViewUtils.setTextColorSafe(holder.subtitle,track?.descriptionColor?:"#99000000","#99000000")
            // The chevron drawable is passed as the placeholder for the track's icon.
            ViewUtils.loadImageWithPlaceholder(holder.arrow,track?.icon, ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.ic_chevron_right_black))
            // A null emblem or null emblem text becomes "", which hides the label container below.
            val labelText = track?.emblem?.text ?: ""
            if (!TextUtils.isEmpty(labelText)) {
                holder.labelContainer.visibility = View.VISIBLE
                holder.label.text = labelText
                ViewUtils.setTextColorSafe(holder.label,track?.emblem?.color?:"#DE000000","#DE000000")
                // Color.parseColor throws IllegalArgumentException on a malformed string such as
                // "blue1", which the catch below handles; a null bgColor falls back to white.
                ViewUtils.setDrawableColorFilter(holder.labelContainer.background, Color.parseColor(track?.emblem?.bgColor?:"#FFFFFF"))
            } else {
                // The container is hidden explicitly because a recycled holder may still show a
                // label from an earlier track.
                holder.labelContainer.visibility = View.GONE
            }
        }
        catch (e:Exception){
            // Any failure is logged, and the row keeps whatever was bound before the exception,
            // such as the title and possibly the description.
            AppUtils.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressTrackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_track, parent, false)
        return ProgressTrackViewHolder(view)
    }

    inner class ProgressTrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title_heading)
        val subtitle: TextView = itemView.findViewById(R.id.tv_title_subheading)
        val label: TextView = itemView.findViewById(R.id.title_label_heading)
        val labelContainer: LinearLayout = itemView.findViewById(R.id.ll_label_container_heading)
        val arrow: ImageView = itemView.findViewById(R.id.iv_right)
        init {
            itemView.setOnClickListener {
                tracks?.get(adapterPosition)?.deeplink?.let {
                    DeeplinkNavigator.openHelp(context, it)
                }
            }
        }
    }

    fun onTextUpdate(text: String?) {

    }
}
