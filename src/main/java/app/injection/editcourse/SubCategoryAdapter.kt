/*
 * Shows a row of removable subcategory items for one category row, kept in its own list that
 * replaceSubCategories fills by copying. Removing an item drops it from that list, rebinds, then
 * reports categoryPosition and the item's index to SubCategoryListener so the owner can update its
 * model.
 */
package app.injection.editcourse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import co.valmera.app.data.model.base.NameId
import co.shield.lttok.R

class SubCategoryAdapter(
        private val categoryPosition: Int,
        subCategories: ArrayList<NameId>,
        private val _showAddButton: Boolean,
        private val _limit: Int,
        private val deleteItemListner: SubCategoryListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * The list passed in is kept by reference; replaceSubCategories changes its contents, not the
     * reference.
     */
    val subCategories = subCategories

    override fun getItemCount(): Int {
        return subCategories.size
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(ViewIds.tv_name).text = subCategories[position].name

        // The remove icon shows only when _showAddButton is true and the item count differs from
        // _limit; with _limit 3 and three items it is hidden on every item.
        if (_showAddButton) {
            if (subCategories.size == _limit)
                holder.removeView.visibility = View.GONE
            else
                holder.removeView.visibility = View.VISIBLE
        } else
            holder.removeView.visibility = View.GONE

        // position is the index at bind time; the listener gets that same index after the local
        // removal and must remove the matching entry from its own list.
        holder.removeView.setOnClickListener {
            subCategories.remove(subCategories[position])
            notifyDataSetChanged()
            deleteItemListner.onSubCategoryRemoved(it.context, categoryPosition, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        return SubCategoryViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_capsule_click_to_remove_new, parent, false))
    }

    /**
     * Copies the given items into the held list, so later changes to receipients do not reach this
     * adapter.
     */
    fun replaceSubCategories(receipients: ArrayList<NameId>) {
        subCategories.clear()
        subCategories.addAll(receipients)
        notifyDataSetChanged()
    }

    inner class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val removeView: ImageView = itemView.findViewById(R.id.iv_remove)
    }

    interface SubCategoryListener {
        fun onSubCategoryRemoved(context: Context, categoryPosition: Int, subCategoryPosition: Int)
    }

}
