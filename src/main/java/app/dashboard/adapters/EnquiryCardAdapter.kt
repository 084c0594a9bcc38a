/*
 * Binds a nullable list of enquiry card models into RecyclerView rows, each with a heading, a
 * subheading, a footer with two text lines and optional icons, and a status label with an optional
 * icon. A null list counts as empty. Each row's click looks up the model at the holder's current
 * position and passes its deeplink, if present, to DeeplinkNavigator.openHelp with the adapter's
 * context.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterItemModel
import co.shield.lttok.R
import java.util.ArrayList

class EnquiryCardAdapter(private val mContext: Context, private val items:ArrayList<ListingWithoutFilterItemModel>?): RecyclerView.Adapter<EnquiryCardAdapter.EnquiryViewHolder>() {
    /**
     * A null list gives zero rows, so onBindViewHolder is never called without a list.
     */
    override fun getItemCount(): Int = items?.size?: 0

    override fun onBindViewHolder(holder: EnquiryViewHolder, position: Int) {


        val item = items?.get(position)

        holder.heading.text = item?.heading
        holder.subheading.text = item?.subHeading

        val footer = item?.footer
        holder.footerHeading.text = footer?.heading1
        holder.footerSubheading.text = footer?.heading2
        footer?.heading2?.let { it.length }

        // This uses plain `let`, not `?.let`, so the block also runs when status is null: the text
        // is set to null and the color call still gets its fixed hex fallback, which overwrites
        // what a recycled row showed before.
        item?.status.let {
            holder.statusText.text = it?.text

            ViewUtils.setTextColorSafe(holder.statusText, it?.color, "#F5A623")
        }

        ViewUtils.setTextColorSafe(holder.footerHeading, footer?.headingColor1, "#B8E986")
        ViewUtils.setTextColorSafe(holder.footerSubheading, footer?.headingColor2, "#009AE0")

        // Each icon is made visible and loaded only when its URL is non-empty, and is set to GONE
        // otherwise. Both branches matter because rows are recycled, and an icon left visible from
        // an earlier row would otherwise stay on screen.
        if(!footer?.headingIcon1.isNullOrEmpty()) {
            holder.footerHeadingIcon.visibility = View.VISIBLE

            ViewUtils.loadImageWithColorPlaceholder(holder.footerHeadingIcon, footer?.headingIcon1, null)
        }
        else{
            holder.footerHeadingIcon.visibility = View.GONE
        }

        if(!item?.status?.url.isNullOrEmpty()) {
            holder.statusIcon.visibility = View.VISIBLE

            ViewUtils.loadImageWithColorPlaceholder(holder.statusIcon, item?.status?.url, null)
        }
        else{
            holder.statusIcon.visibility = View.GONE
        }

        if(!footer?.headingIcon2.isNullOrEmpty()) {
            holder.subheadingIcon.visibility = View.VISIBLE

            ViewUtils.loadImageWithColorPlaceholder(holder.subheadingIcon, footer?.headingIcon2, null)
        }
        else{
            holder.subheadingIcon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EnquiryViewHolder {
        return EnquiryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_enquiry_card, parent, false))
    }

    fun updateData(data: String?) {}


    /**
     * This is an inner class so that the click listener can read the adapter's items and mContext.
     */
    inner class EnquiryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val heading: TextView = itemView.findViewById(R.id.tv_heading)
        val subheading: TextView = itemView.findViewById(R.id.tv_subheading)
        val footerSubheading: TextView = itemView.findViewById(R.id.tv_footer_subheading)
        val footerHeading: TextView = itemView.findViewById(R.id.tv_footer_heading)
        val statusText: TextView = itemView.findViewById(R.id.tv_status_text)
        val statusIcon: ImageView = itemView.findViewById(R.id.img_status_icon)
        val footerHeadingIcon: ImageView = itemView.findViewById(R.id.img_footer_heading_icon)
        val subheadingIcon: ImageView = itemView.findViewById(R.id.img_tv_subheading_icon)

        init {
            // The listener is set once, when the holder is created. It reads adapterPosition when
            // the click happens, so it follows whatever item the holder is bound to at that
            // moment.
            itemView.setOnClickListener {
                items?.get(adapterPosition)?.deeplink?.let {
                    DeeplinkNavigator.openHelp(mContext, it)
                }
            }
        }
    }
}
