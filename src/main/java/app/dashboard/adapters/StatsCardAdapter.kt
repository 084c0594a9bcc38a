/*
 * Fills stats cards from a list of models: each card shows a heading and sub-heading plus optional
 * footer texts, an emblem icon and a footer image, and tapping a card opens its deeplink.
 * onCreateViewHolder inflates the card, the holder caches its views, and onBindViewHolder decides
 * for each item which optional parts appear. Every optional part is set VISIBLE or GONE on each
 * bind, so a recycled holder never keeps a part shown for an earlier item.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardItemModel
import co.shield.lttok.R

import app.util.ViewUtils
import app.util.DeeplinkNavigator

import java.util.ArrayList

class StatsCardAdapter(private val mContext: Context, private val items: ArrayList<StatsCardItemModel?>?) :
    RecyclerView.Adapter<StatsCardAdapter.StatsViewHolder>() {

    /**
     * Built once from the adapter's context and reused for every inflation.
     */
    private val inflater = LayoutInflater.from(mContext)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        val item = items?.get(position)

        holder.subHeading.text = item?.subHeading
        holder.heading.text = item?.heading

        holder.heading1.text = item?.footer?.heading1

        // heading2 is shown only for a non-empty string; a null item, a null footer or a null text
        // all count as empty and hide it.
        if (!item?.footer?.heading2.isNullOrEmpty()) {
            holder.heading2.visibility = View.VISIBLE
            holder.heading2.text = item?.footer?.heading2
            // The footer colour goes through the helper, with a fixed colour string passed as the
            // fallback.
            ViewUtils.setTextColorSafe(holder.heading2, item?.footer?.headingColor2, "#99000000")
        } else {
            holder.heading2.visibility = View.GONE
        }


        if (!item?.footer?.heading1.isNullOrEmpty()) {
            holder.heading1.visibility = View.VISIBLE
            holder.heading1.text = item?.footer?.heading1
            ViewUtils.setTextColorSafe(holder.heading1, item?.footer?.headingColor1, "#00E700")
        } else {
            holder.heading1.visibility = View.GONE
        }

        // The emblem icon and the footer image follow the same rule: a non-empty URL shows the
        // view and loads into it, otherwise the view is removed from layout with GONE.
        if (!item?.emblem?.icon.isNullOrEmpty()) {
            holder.icon.visibility = View.VISIBLE
            ViewUtils.loadImageWithColorPlaceholder(holder.icon, item?.emblem?.icon, null)
        } else {
            holder.icon.visibility = View.GONE
        }

        if (!item?.footer?.iconUrl.isNullOrEmpty()) {
            holder.footerImage.visibility = View.VISIBLE
            ViewUtils.loadImageWithColorPlaceholder(holder.footerImage, item?.footer?.iconUrl, null)
        } else {
            holder.footerImage.visibility = View.GONE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsViewHolder {
        val customView = inflater.inflate(R.layout.stats_item, parent, false)
        return StatsViewHolder(customView)
    }

    fun setTitle(title: String?) { }

    inner class StatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val subHeading = itemView.findViewById<TextView>(R.id.tv_stats)
        val heading = itemView.findViewById<TextView>(R.id.tv_no_stats)
        val footerImage = itemView.findViewById<ImageView>(R.id.imview1)
        val heading1 = itemView.findViewById<TextView>(R.id.tv_percent)
        val heading2 = itemView.findViewById<TextView>(R.id.tv_tag)
        val icon = itemView.findViewById<ImageView>(R.id.icon)

        init {
            itemView.setOnClickListener {
                // Looks up the item by the current adapter position when tapped; nothing happens
                // if the item or its deeplink is null.
                items?.get(adapterPosition)?.apply {
                    this.deeplink?.let { DeeplinkNavigator.handleDeeplink(mContext, it, null) }
                }
            }
        }
    }
}
