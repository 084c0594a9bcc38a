/*
 * Binds each bottom sheet option to a row showing its name and optional icon, and reports taps by
 * position.
 */
package app.ui.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.shield.lttok.R

/**
 * Keeps the caller's list by reference, and the click callback gets only a position, which the
 * caller uses to look the item up.
 */
class ItemAdapter(
    private val items: ArrayList<MyBottomSheetDTO>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    // ViewHolder class for the items
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_title)

        init {
            titleView.setOnClickListener {
                // Uses the holder's current adapter position, so a tap matches whichever item is
                // bound to this recycled row.
                onItemClick(adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.titleView.text = items[position].name
        // A non-null icon is converted with toInt and set as the left drawable resource, and a
        // null icon sets nothing.
        if (items[position].icon != null) {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                items[position].icon!!.toInt(), 0, 0, 0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet, parent, false)
        return ItemViewHolder(itemView)
    }
}
