/*
 * Lists EMI schemes as cards, where at most one card is expanded to show its lower section, with
 * the expand icon turned 180 degrees. Tapping a card expands it, or collapses it if it was already
 * open, and rebinds all rows so the previous card closes. bind fills the card's text fields from a
 * scheme.
 */
package payments.ezcredit.scheme

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.payments.ezcredit.EzCreditScheme
import co.shield.lttok.R
import app.ui.ids.ViewIds

class EzCreditSchemeAdapter : RecyclerView.Adapter<EzCreditSchemeAdapter.SchemeViewHolder>() {
    private val schemes = ArrayList<EzCreditScheme>()
    /**
     * Starts at 0, so the first scheme is expanded on display, while -1 means no card is expanded.
     */
    var selectedPosition = 0

    /**
     * Keeps selectedPosition as it is, so a new list opens the card at that same index.
     */
    fun setSchemes(schemes: ArrayList<EzCreditScheme>) {
        this.schemes.clear()
        this.schemes.addAll(schemes)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return schemes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeViewHolder {
        return SchemeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_ezcredit_scheme, parent, false))
    }

    override fun onBindViewHolder(holder: SchemeViewHolder, position: Int) {
        val scheme = schemes[position]
        holder.bind(scheme)
        if (selectedPosition == position) {
            holder.bottomLayout.visibility = View.VISIBLE
            holder.expandIcon.rotation = 180f
        } else {
            holder.bottomLayout.visibility = View.GONE
            holder.expandIcon.rotation = 0f
        }
    }

    inner class SchemeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val expandIcon: ImageView = item.findViewById(R.id.ivExpandCollapse)
        val bottomLayout: LinearLayout = item.findViewById(R.id.llBottom)

        init {
            item.setOnClickListener {
                // For example, tapping row 2 while row 0 is open sets 2, and tapping row 2 again
                // sets -1.
                selectedPosition = if (selectedPosition == this.adapterPosition) -1 else this.adapterPosition
                // A full refresh is used because both the old and the new expanded rows must be
                // rebound.
                notifyDataSetChanged()
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(scheme: EzCreditScheme) {
            itemView.findViewById<TextView>(ViewIds.tvInstallmentName).text = scheme.name
            itemView.findViewById<TextView>(ViewIds.tvScheme).text = String.format("Scheme: %s", scheme.scheme)
            itemView.findViewById<TextView>(ViewIds.tvEffectiveTenure).text = String.format("Effective Tenure: %d", scheme.effectiveTenure)
            // Prices show the rupee symbol from resources before the amount, followed by /-.
            itemView.findViewById<TextView>(ViewIds.tvMinPrice).text = String.format("%s %s/-", itemView.context.getString(R.string.rupee_symbol), scheme.minPrice)
            itemView.findViewById<TextView>(ViewIds.tvMaxPrice).text = String.format("%s %s/-", itemView.context.getString(R.string.rupee_symbol), scheme.maxPrice)
            itemView.findViewById<TextView>(ViewIds.tvTotalEmi).text = scheme.totalEMI.toString()
            itemView.findViewById<TextView>(ViewIds.tvDownpayment).text = scheme.downpayment.toString()
            // TextUtils.isEmpty is true for null or an empty string, and both show a dash.
            if (!TextUtils.isEmpty(scheme.processingFee)) {
                itemView.findViewById<TextView>(ViewIds.tvProcessingFee).text = scheme.processingFee
            } else {
                itemView.findViewById<TextView>(ViewIds.tvProcessingFee).text = "-"
            }
            itemView.findViewById<TextView>(ViewIds.tvSubventionCharges).text = scheme.subventionCharges.toString()
        }
    }
}
