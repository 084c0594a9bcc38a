/*
 * Lists coupon price lines, each row showing a label beside its amount text. The adapter keeps a
 * reference to the list it is given, and updatePriceDetails swaps in a new list before redrawing
 * every row.
 */
package app.course.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.videostore.overview.CouponPriceDetail
import co.shield.lttok.R

class PriceDetailAdapter (priceDetailsList: ArrayList<CouponPriceDetail>) : RecyclerView.Adapter<PriceDetailAdapter.PriceViewHolder>() {

    class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemText: TextView = itemView.findViewById(R.id.tvItemText)
        val itemAmount: TextView = itemView.findViewById(R.id.tvItemAmount)
    }

    private var priceDetailsList = priceDetailsList

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val priceDetail = priceDetailsList[position]
        // Both values are shown exactly as given, and no number formatting happens here.
        holder.itemAmount.text = priceDetail.value
        holder.itemText.text = priceDetail.label
    }

    override fun getItemCount(): Int {
        return priceDetailsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coupon_overview_student_price_items, parent, false)
        return PriceViewHolder(view)
    }

    /**
     * A null argument keeps the current list, but notifyDataSetChanged still runs and rebinds all
     * rows either way.
     */
    fun updatePriceDetails(updatedPriceDetails: ArrayList<CouponPriceDetail>?) {
        if (updatedPriceDetails != null) {
            priceDetailsList = updatedPriceDetails
        }
        notifyDataSetChanged()
    }
}
