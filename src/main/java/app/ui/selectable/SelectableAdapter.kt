/*
 * Shows Selectable items with checkboxes, filtered by a name query, and keeps the checked items in
 * a map keyed by itemId. allItems holds the full list, filteredItems holds the rows on screen, and
 * selectedById holds the selection. After construction, the selection is separate from each item's
 * isSelected flag. Rows report checkbox changes back into the map through a SelectionListener.
 * filter rebuilds the visible rows and tells an optional CountListener the new row count.
 */
package app.ui.selectable

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ui.base.Selectable
import co.shield.lttok.R

class SelectableAdapter(data: ArrayList<Selectable>) : RecyclerView.Adapter<SelectableViewHolder>() {

    private var filteredItems: ArrayList<Selectable> = ArrayList()
    /**
     * The caller's list is kept as is, not copied, so later changes to it show up on the next
     * filter call.
     */
    private var allItems: ArrayList<Selectable> = data
    private var selectedById = HashMap<String, Selectable>()
    private var countListener: CountListener? = null

    /**
     * Seeds the selection from isSelected and keeps the first item for a repeated itemId.
     * filter("") then shows every item; no CountListener exists yet to be told.
     */
    init {

        allItems.forEach {
            if (it.isSelected) {
                if (!selectedById.containsKey(it.itemId)) {
                    selectedById[it.itemId] = it
                }
            }
        }
        filter("")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.layout_multiple_selectable_item_with_image, parent,
                false)
        return SelectableViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        // The checked state comes from the map, not from isSelected, so a selection survives
        // filtering and rebinding.
        holder.bind(filteredItems[position], selectedById.containsKey(filteredItems[position].itemId), object : SelectionListener {
            override fun onItemChecked(selectable: Selectable, checked: Boolean) {
                if (checked) {
                    selectedById[selectable.itemId] = selectable
                } else {
                    selectedById.remove(selectable.itemId)
                }
            }

        })
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * A later item replaces an earlier one with the same itemId. Rows are not redrawn here.
     */
    fun addSelectedItems(selectedItems: ArrayList<Selectable>) {
        selectedItems.forEach {
            selectedById[it.itemId] = it
        }

    }

    fun getSelectedMap(): HashMap<String, Selectable> {
        // Returns the live map, so callers see the adapter's selection and can change it.
        return selectedById
    }

    fun filter(query: String) {
        if (TextUtils.isEmpty(query)) {
            filteredItems.clear()
            filteredItems.addAll(allItems)
        } else {
            filteredItems.clear()
            allItems.forEach { item ->
                if (item.itemName.contains(query, true)) {
                    filteredItems.add(item)
                }
            }
        }
        countListener?.onCountChanged(filteredItems.size)
        notifyDataSetChanged()
    }

    fun setCountListener(countListener: CountListener) {
        this.countListener = countListener
    }

    interface CountListener {
        fun onCountChanged(count: Int)
    }
}
