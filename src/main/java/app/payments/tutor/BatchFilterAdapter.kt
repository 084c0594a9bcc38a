/*
 * Shows a list of batches with checkboxes, showing only the first five until expanded, and keeps
 * the checked batch ids in a set. Selection changes from row clicks, selectAll, clearing or
 * restoreSelection all end in notifySelectionChanged, which tells the listener whether every batch
 * is checked and how many ids are held. restoreSelection also reorders the list so checked batches
 * come first, with each group sorted by name. setBatches replaces the list but keeps the selected
 * ids.
 */
package app.payments.tutor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.batch.list.BatchList
import co.shield.lttok.R

@SuppressLint("UseSparseArrays")
class BatchFilterAdapter : RecyclerView.Adapter<BatchFilterAdapter.BatchViewHolder>() {

    private var batches: ArrayList<BatchList> = arrayListOf()
    private var expanded = false
    /**
     * Selection is held here by id rather than on the rows, so it survives rebinding and list
     * replacement.
     */
    private val selectedIds: HashSet<Int> = hashSetOf()
    private var listener: BatchSelectionListener? = null

    interface BatchSelectionListener {
        fun onSelectedCountChanged(count: Int)
        fun onAllSelectionChanged(allSelected: Boolean)
    }

    object BatchNameComparator : Comparator<BatchList> {
        override fun compare(o1: BatchList, o2: BatchList): Int {
            return o1.name.lowercase().compareTo(o2.name.lowercase())
        }
    }

    object BatchSelectedComparator : Comparator<BatchList> {
        override fun compare(o1: BatchList, o2: BatchList): Int {
            // The reversed arguments put selected batches before unselected ones.
            return o2.isSelected.compareTo(o1.isSelected)
        }
    }

    fun setBatches(batches: List<BatchList>) {
        this.batches.clear()
        this.batches.addAll(batches)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 8 batches show 5 rows when collapsed and 8 when expanded, while 4 batches
        // show 4 either way.
        return if (batches.size > 5) {
            if (expanded) batches.size else 5
        } else {
            batches.size
        }
    }

    /**
     * Will be called internally to broadcast changes in selection status
     */
    fun notifySelectionChanged() {
        // Stays true only if every batch id is in the set, and with no batches it reports true.
        // The count reported is the size of the whole set, including ids that are not in the
        // current list.
        var selectAllStatus = true

        for (batch in batches) {
            if (selectedIds.contains(batch.batchId)) {
                selectedIds.add(batch.batchId)
            } else {
                selectAllStatus = false
                selectedIds.remove(batch.batchId)
            }
        }

        listener?.onAllSelectionChanged(selectAllStatus)
        listener?.onSelectedCountChanged(selectedIds.size)
    }

    /**
     * Marks all batches as selected by adding their id to selected ids list
     * Notifies the listener about change and sets entire dataset changed
     */
    fun selectAll() {
        for (batch in batches) {
            selectedIds.add(batch.batchId)
        }

        notifySelectionChanged()
        notifyDataSetChanged()
    }

    /**
     * Clears the set of selected ids.
     */
    fun resetSelection() {
        this.selectedIds.clear()
        notifySelectionChanged()
        notifyDataSetChanged()
    }

    /**
     * Clears the set of selected ids.
     */
    fun clearSelection() {
        this.selectedIds.clear()
        notifySelectionChanged()
        notifyDataSetChanged()
    }

    fun setSelectionListener(interaction: BatchSelectionListener) {
        listener = interaction
    }

    /**
     * Restores batch selection based on list of ids passed in
     */
    fun restoreSelection(selectedIds: HashSet<Int>) {
        // Adds to the current set without clearing it first.
        this.selectedIds.addAll(selectedIds)

        // The copy holds the same BatchList objects, so setIsSelected below also changes the items
        // in batches.
        val newList = ArrayList(batches)
        val iterator = newList.iterator()

        while (iterator.hasNext()) {
            val batch = iterator.next()
            if (this.selectedIds.contains(batch.batchId)) {
                batch.setIsSelected(true)
            } else {
                batch.setIsSelected(false)
            }
        }

        // The second sort is stable, so sorting by name first and then by selection leaves
        // selected batches first and each group in alphabetical order.
        newList.sortWith(BatchNameComparator)
        newList.sortWith(BatchSelectedComparator)

        this.batches.clear()
        this.batches.addAll(newList)

        notifySelectionChanged()
        notifyDataSetChanged()
    }

    fun getSelectedIds(): HashSet<Int> {
        return selectedIds
    }

    fun toggleExpanded() {
        this.expanded = !expanded
        notifyDataSetChanged()
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_payment_filter_batch_item, parent, false)
        return BatchViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val batch = batches[position]
        holder.nameView?.let { tvBatchName ->
            tvBatchName.text = batch.name
            tvBatchName.setOnClickListener {
                // if tv is clicked but not checkbox then we need
                // to toggle the state
                if (holder.checkBox?.isChecked == false) {
                    selectedIds.add(batch.batchId)
                } else {
                    selectedIds.remove(batch.batchId)
                }
                notifyItemChanged(position)
                notifySelectionChanged()
            }
        }

        holder.checkBox?.let { checkbox ->

            // detach the listener so that setting the state below
            // does not trigger it
            checkbox.setOnCheckedChangeListener(null)
            // Setting the state with the listener attached would add or remove the id and send
            // notifications during binding.
            checkbox.isChecked = selectedIds.contains(batch.batchId)

            checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    selectedIds.add(batch.batchId)
                } else {
                    selectedIds.remove(batch.batchId)
                }

                // Rebinds this row, then updates the listener's all-selected flag and count.
                notifyItemChanged(position)
                notifySelectionChanged()
            }
        }
    }

    class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById(R.id.tv_batch_name)
        val checkBox: CheckBox? = itemView.findViewById(R.id.cb_batch)
    }
}
