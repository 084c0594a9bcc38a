/*
 * Shows a checkable list of batches and keeps the chosen batch ids in a set that outlives
 * rebinding. Every change to the set, whether from a row's checkbox, a tap on its name or the bulk
 * methods, is followed by updateSelectionState. That method tells the optional listener whether
 * all listed batches are selected and how many ids the set holds. The set, not the checkbox,
 * decides selection: binding copies set membership into each checkbox.
 */
package app.leaderboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.base.NameId
import co.shield.lttok.R

class BatchFilterAdapter : RecyclerView.Adapter<BatchFilterAdapter.BatchViewHolder>() {

    private var batches: MutableList<NameId> = ArrayList()
    private var selectedIds = HashSet<Int>()
    private var interaction: BatchSelectionListener? = null

    fun getSelectedIds(): HashSet<Int> = selectedIds

    /**
     * Has the same effect as deselectAll.
     */
    fun clearSelection() {
        selectedIds.clear()
        updateSelectionState()
        notifyDataSetChanged()
    }

    fun selectAll() {
        for (value in batches) {
            selectedIds.add(value.id)
        }
        updateSelectionState()
        notifyDataSetChanged()
    }

    fun deselectAll() {
        selectedIds.clear()
        updateSelectionState()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return batches.size
    }

    /**
     * Replaces the rows but keeps selectedIds as is, so ids chosen earlier stay selected if they
     * reappear.
     */
    fun setBatches(batches: List<NameId>) {
        this.batches.clear()
        this.batches.addAll(batches)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_payment_filter_batch_item, parent, false)
        return BatchViewHolder(view)
    }

    fun setInteraction(interaction: BatchSelectionListener) {
        this.interaction = interaction
    }

    /**
     * Adds the given ids to the current selection without clearing it, then sets each listed
     * batch's isSelected flag to match the set; for example, set {2} over batches 1, 2 and 3 flags
     * only batch 2.
     */
    fun setSelectedBatches(batches: HashSet<Int>) {
        selectedIds.addAll(batches)

        // update item state
        val temporaryBatch = ArrayList<NameId>()
        temporaryBatch.addAll(this.batches)

        // if id is present in hashset then isSelected = true else isSelected = false
        for (value in temporaryBatch) {
            if (selectedIds.contains(value.id)) {
                value.setIsSelected(true)
            } else {
                value.setIsSelected(false)
            }
        }

        this.batches.clear()
        this.batches.addAll(temporaryBatch)

        updateSelectionState()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = batches[position]

        holder.nameView?.text = item.name

        // A tap on the name toggles based on the checkbox's current state; notifyItemChanged then
        // rebinds the row so the checkbox shows the new membership.
        holder.nameView?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                if (holder.checkBox != null && !holder.checkBox.isChecked) {
                    selectedIds.add(item.id)
                } else {
                    selectedIds.remove(item.id)
                }
                notifyItemChanged(position)
                updateSelectionState()
            }
        })

        // The listener is removed before setting isChecked, so the programmatic change on a reused
        // holder does not fire the earlier row's listener and alter the set.
        holder.checkBox?.setOnCheckedChangeListener(null)
        holder.checkBox?.isChecked = selectedIds.contains(item.id)
        holder.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedIds.add(item.id)
            } else {
                selectedIds.remove(item.id)
            }
            notifyItemChanged(position)
            updateSelectionState()
        }
    }

    /**
     * Reports allSelected as true only if every listed batch id is in the set; with no batches the
     * loop never runs, so it reports true. The count is the size of the whole set.
     */
    private fun updateSelectionState() {
        var allSelected = true

        for (item in batches) {
            if (selectedIds.contains(item.id)) {
                selectedIds.add(item.id)
            } else {
                allSelected = false
                selectedIds.remove(item.id)
            }
        }

        interaction?.onAllSelectedChanged(allSelected)
        interaction?.onSelectedCountChanged(selectedIds.size)
    }

    class BatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView?
        val checkBox: CheckBox?

        init {
            nameView = itemView.findViewById(R.id.tv_batch_name)
            checkBox = itemView.findViewById(R.id.cb_batch)
        }
    }

    interface BatchSelectionListener {
        fun onAllSelectedChanged(allSelected: Boolean)
        fun onSelectedCountChanged(count: Int)
    }
}
