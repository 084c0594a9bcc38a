/*
 * Shows filters, each with its name, one checkbox per option and a view-all link; ticking or
 * unticking a box edits that filter's selectedItems map in place, so the caller's FilterModel
 * objects carry the selection. The Listener is told about an empty list and about view-all taps.
 */
package app.injection.genericfilters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.shield.lttok.R

class GenericFiltersAdapter(private val listener: Listener) : RecyclerView.Adapter<GenericFiltersAdapter.FilterViewHolder>() {

    private var filters: ArrayList<FilterModel> = arrayListOf()

    interface Listener {
        fun onEmptyAction()
        fun onItemClick(position: Int, model: FilterModel)
    }

    fun setItems(items: ArrayList<FilterModel>) {
        // Keeps the caller's list itself rather than a copy, and reports an empty one before the
        // refresh.
        filters = items
        if (items.isEmpty()) listener.onEmptyAction()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_generic_filter, parent, false))
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.nameView.text = filter.name
        // A recycled row still holds the checkboxes of its previous filter, so they are removed
        // before rebuilding.
        holder.optionsLayout.removeAllViews()
        for (option in filter.options ?: arrayListOf()) {
            val checkBox = CheckBox(holder.itemView.context)
            checkBox.text = option.name
            // The checked state is set before the listener is attached, so restoring a saved
            // selection does not write back into selectedItems.
            checkBox.isChecked = filter.selectedItems.containsKey(option.id)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) filter.selectedItems[option.id] = option else filter.selectedItems.remove(option.id)
            }
            holder.optionsLayout.addView(checkBox)
        }
        // Reads adapterPosition at click time, which is NO_POSITION (-1) if the row has left the
        // adapter.
        holder.viewAllView.setOnClickListener { listener.onItemClick(holder.adapterPosition, filter) }
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_filter)
        val optionsLayout: LinearLayout = itemView.findViewById(R.id.ll_filters)
        val viewAllView: TextView = itemView.findViewById(R.id.tv_view_all)
    }
}
