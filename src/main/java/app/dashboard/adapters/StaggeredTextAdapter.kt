/*
 * Displays staggered text items as single-heading rows inflated from staggered_item, each colored
 * from its item. A click sends an analytics event for the STAGGERED_TEXT section with the item's
 * deeplink and then opens that deeplink via DeeplinkNavigator.openHelp.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextItemModel
import co.shield.lttok.R

class StaggeredTextAdapter(mContext: Context, items: ArrayList<StaggeredTextItemModel>?) :
    RecyclerView.Adapter<StaggeredTextAdapter.StaggeredTextViewHolder>() {

    /**
     * The inflater is created once from the constructor context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private val context: Context = mContext
    private val items = items

    override fun getItemCount(): Int {

        return items?.size?:0

    }

    override fun onBindViewHolder(holder: StaggeredTextViewHolder, position: Int) {
        // A null list or null item leaves the holder's heading as it was.
        items?.get(position)?.let {
            holder.heading.text = it.heading
            // Black "#000000" is passed as the fallback color.
            ViewUtils.setTextColorSafe(holder.heading, it.color, "#000000")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaggeredTextViewHolder {
        val view = inflater.inflate(R.layout.staggered_item, parent, false)
        return StaggeredTextViewHolder(view)
    }

    inner class StaggeredTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)
        init {
            itemView.setOnClickListener {
                // The event passes -1 as the position and null as the call-to-action, so only the
                // section name and the deeplink identify it.
                AnalyticsTracker2.track(context, -1, AnalyticsUtils.HomeSectionType.STAGGERED_TEXT.name, null,items?.get(adapterPosition)?.deeplink)
                // A row whose item has no deeplink only records the event and does not navigate.
                items?.get(adapterPosition)?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.openHelp(context, deeplink)
                }
            }
        }
    }

    fun onTextUpdate(text: String?) {
    }
}
