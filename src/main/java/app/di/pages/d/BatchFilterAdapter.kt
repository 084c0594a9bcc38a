/*
 * Shows selectable batch entries in a RecyclerView and keeps the chosen ids in a set apart from
 * the rows, so selection survives rebinding and reordering. Tapping a name or ticking its checkbox
 * adds or removes that id, redraws the row and reports to the optional listener whether every item
 * is selected and how many ids are selected. selectAll, deselectAll, clearSelection and
 * addToSelection change the set in bulk. addToSelection also sorts the items with selected ones
 * first and then by name. When there are more than five items, only five rows show until
 * toggleShowAll is called.
 */
package app.di.pages.d

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.shield.lttok.R
import java.util.Locale

@SuppressLint("UseSparseArrays")
class BatchFilterAdapter : RecyclerView.Adapter<BatchFilterAdapter.BatchViewHolder>() {

    /**
     * Receives the selection summary. updateSelectAllState calls both methods together after each
     * change.
     */
    interface BatchFilterListener {
        fun onAllSelectedChanged(isAllSeleceted: Boolean)
        fun onSelectedCountChanged(selectedCount: Int)
    }

    val items: MutableList<MyBottomSheetDTO> = ArrayList()

    private var showAll = false
    private var listener: BatchFilterListener? = null
    /**
     * Selection is stored by id here, not in the rows, so it stays correct when rows are recycled
     * or the list is reordered.
     */
    private val selectedIds = HashSet<Int>()

    /**
     * Returns the live set, not a copy, so any change the caller makes also changes the adapter's
     * selection.
     */
    fun getSelectedIds(): HashSet<Int> = selectedIds

    fun isShowAll(): Boolean = showAll

    fun setItems(data: List<MyBottomSheetDTO>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setListener(interaction: BatchFilterListener) {
        listener = interaction
    }

    fun selectAll() {
        // Ids are only added, so ids already selected that are not in items stay in the set.
        items.forEach { selectedIds.add(it.id) }
        updateSelectAllState()
        notifyDataSetChanged()
    }

    fun deselectAll() {
        selectedIds.clear()
        updateSelectAllState()
        notifyDataSetChanged()
    }

    // Tells the listener whether every item is selected and how many ids are selected
    private fun updateSelectAllState() {
        var allSeleceted = true
        // An empty list is always reported as not all selected, and the count still includes any
        // ids left in the set.
        if (items.isNotEmpty()) {
            items.forEach { item ->
                if (selectedIds.contains(item.id)) {
                    // Adding an id that is already present, or removing one that is absent,
                    // changes nothing, so the loop only works out allSeleceted.
                    selectedIds.add(item.id)
                } else {
                    selectedIds.remove(item.id)
                    allSeleceted = false
                }
                // The listener fires once per item inside the loop. For example, with three items
                // where only the second is unselected, it receives true, false, false, and only
                // the last call is the final answer.
                listener?.onAllSelectedChanged(allSeleceted)
                listener?.onSelectedCountChanged(selectedIds.size)
            }
        } else {
            listener?.onAllSelectedChanged(false)
            listener?.onSelectedCountChanged(selectedIds.size)
        }
    }

    fun clearSelection() {
        selectedIds.clear()
        updateSelectAllState()
        notifyDataSetChanged()
    }

    fun addToSelection(selectedBatches: HashSet<Int>) {
        // Merges the given ids into the set without dropping ids that were already there.
        selectedIds.addAll(selectedBatches)
        val items = ArrayList<MyBottomSheetDTO>()
        items.addAll(this.items)
        items.forEach {
            // Each item's own selected flag is synced from the set because SelectedFirstComparator
            // reads that flag.
            if (selectedIds.contains(it.id)) it.setIsSelected(true)
            else it.setIsSelected(false)
        }
        // Sorting by name and then by selection relies on the stable sort keeping name order
        // within each group. For example, selected B with unselected A and C ends up as B, A, C.
        items.sortWith(NameComparator)
        items.sortWith(SelectedFirstComparator)
        this.items.clear()
        this.items.addAll(items)
        updateSelectAllState()
        notifyDataSetChanged()
    }

    fun toggleShowAll() {
        showAll = !showAll
        notifyDataSetChanged()
    }

    object NameComparator : Comparator<MyBottomSheetDTO> {
        override fun compare(o1: MyBottomSheetDTO, o2: MyBottomSheetDTO): Int =
                o1.name?.lowercase(Locale.getDefault())?.compareTo(o2.name?.lowercase(Locale.getDefault())!!)!!
    }

    object SelectedFirstComparator : Comparator<MyBottomSheetDTO> {
        /**
         * The operands are reversed so that true sorts before false, which puts selected items
         * first.
         */
        override fun compare(o1: MyBottomSheetDTO, o2: MyBottomSheetDTO): Int = o2.isSelected().compareTo(o1.isSelected())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_payment_filter_batch_item, parent, false)
        return BatchViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Eight items give five rows until showAll is on, and then all eight. Five or fewer items
        // always show all of them.
        return if (items.size > 5) {
            if (showAll) items.size else 5
        } else {
            items.size
        }
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        holder.nameView?.text = item.name
        // A tap on the name flips the selection based on the checkbox's current state, so the name
        // and the checkbox stay in step.
        holder.nameView?.setOnClickListener { _ ->
            if (holder.checkBox?.isChecked == false) {
                selectedIds.add(item.id)
            } else {
                selectedIds.remove(item.id)
            }
            notifyItemChanged(position)
            updateSelectAllState()
        }
        holder.checkBox?.apply {
            // The old listener is cleared before isChecked is set, so a recycled holder does not
            // fire it and change the previous item's id.
            setOnCheckedChangeListener(null)
            isChecked = selectedIds.contains(item.id)
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedIds.add(item.id)
                else selectedIds.remove(item.id)

                // Rebinding this row reads the set again, so the checkbox shows the updated
                // selection.
                notifyItemChanged(position)
                updateSelectAllState()
            }
        }
    }

    class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are nullable, and binding uses safe calls, so a layout without these ids just
         * leaves the row unbound.
         */
        val nameView: TextView? = itemView.findViewById(R.id.tv_batch_name)
        val checkBox: CheckBox? = itemView.findViewById(R.id.cb_batch)
    }
}
