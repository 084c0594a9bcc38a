/*
 * Renders payment cards from listing items: each row shows a heading and subheading plus a footer
 * with two heading/subheading pairs and up to two colored emblem badges. onBindViewHolder fills
 * the views from ListingWithoutFilterItemModel, and the holder's click listener opens the item's
 * deeplink via DeeplinkNavigator.openHelp. The item list is held by reference and read again on
 * every bind and every click.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterItemModel
import co.shield.lttok.R

class PaymentCardAdapter(mContext: Context, items: ArrayList<ListingWithoutFilterItemModel>?) :
    RecyclerView.Adapter<PaymentCardAdapter.PaymentCardViewHolder>() {
    private val context: Context = mContext
    private val items: ArrayList<ListingWithoutFilterItemModel>? = items

    /**
     * A null list counts as empty, so the RecyclerView shows no rows.
     */
    override fun getItemCount(): Int {
        return items?.size?:0
    }

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {

        val model = items?.get(position)

        // Two separate drawables are fetched from the same shape resource, so each emblem gets its
        // own background object to tint.
        val emblemDrawable1 =  AppUtils.getCompatDrawable(R.drawable.shape_rectangle_filled_white_outline_gray_r17, context)
        val emblemDrawable2 =  AppUtils.getCompatDrawable(R.drawable.shape_rectangle_filled_white_outline_gray_r17, context)
        // Both emblems are hidden before binding because holders are recycled; without this, a
        // badge shown for an earlier item would stay visible on an item that has none.
        holder.emblem1.visibility = View.GONE
        holder.emblem2.visibility = View.GONE
        model?.let {
            holder.heading.text = model.heading
            holder.subHeading.text = model.subHeading
            // Footer fields are read with safe calls, so a missing footer sets these four texts to
            // null, which leaves the views empty.
            holder.heading1.text = model.footer?.heading1
            holder.subHeading1.text = model.footer?.subHeading1
            holder.heading2.text = model.footer?.heading2
            holder.subHeading2.text = model.footer?.subHeading2
            model.footer?.let {

                // An emblem is shown only when its text is non-null and non-empty; for example, an
                // emblem with text "" stays hidden even if its colors are set.
                if(it.emblem1?.text?.isNotEmpty() == true){
                    holder.emblem1.visibility = View.VISIBLE
                    holder.emblem1.text = it.emblem1?.text
                    // Orange "#F5A623" is passed as the fallback for both the text color and the
                    // background tint.
                    ViewUtils.setTextColorSafe(holder.emblem1, it.emblem1?.color, "#F5A623")
                    ViewUtils.setTintedBackground(
                        emblemDrawable1, holder.emblem1,
                        it.emblem1?.bgColor, "#F5A623"
                    )
                }
                if(it.emblem2?.text?.isNotEmpty() == true){
                    holder.emblem2.visibility = View.VISIBLE
                    holder.emblem2.text = it.emblem2?.text
                    ViewUtils.setTextColorSafe(holder.emblem2, it.emblem2?.color, "#F5A623")
                    ViewUtils.setTintedBackground(
                        emblemDrawable2, holder.emblem2,
                        it.emblem2?.bgColor, "#F5A623"
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_card, parent, false)
        return PaymentCardViewHolder(view)
    }

    inner class PaymentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)
        val subHeading: TextView = itemView.findViewById(R.id.subHeading)
        val heading1: TextView = itemView.findViewById(R.id.heading1)
        val subHeading1: TextView = itemView.findViewById(R.id.subHeading1)
        val heading2: TextView = itemView.findViewById(R.id.heading2)
        val subHeading2: TextView = itemView.findViewById(R.id.subHeading2)
        val emblem1: TextView = itemView.findViewById(R.id.emblem1)
        val emblem2: TextView = itemView.findViewById(R.id.emblem2)
        val threeDots: LinearLayout = itemView.findViewById(R.id.ll_threedots)
        init {
            itemView.setOnClickListener {
                // A row whose item has no deeplink does nothing on click.
                items?.get(adapterPosition)?.deeplink?.let {
                    DeeplinkNavigator.openHelp(context, it)
                }
            }
        }
    }

    fun onTextUpdate(text: String?) {
    }
}
