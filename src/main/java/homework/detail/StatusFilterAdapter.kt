/*
 * Shows status filters as a single-choice radio list and reports the chosen index to
 * OnStatusSelectedListener. selectedPosition starts at 0 and changes only through a tap or
 * selectPosition. Both paths notify the listener and rebind every row, so only the button at
 * selectedPosition stays checked.
 */
package homework.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.homework.StatusFilterModel
import co.shield.lttok.R

class StatusFilterAdapter(dataList: ArrayList<StatusFilterModel>, var fragmentInteraction: OnStatusSelectedListener) : RecyclerView.Adapter<StatusFilterAdapter.StatusViewHolder>() {
    private var filters = dataList
    var selectedPosition = 0
        private set

    interface OnStatusSelectedListener {
        fun onSelected(position: Int)
    }

    /**
     * Returns null for an empty list, where index 0 would be out of range.
     */
    fun getSelectedItem():StatusFilterModel? {
        return if(filters.size>0) filters[selectedPosition] else null
    }

    class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val radioButton : RadioButton = view.findViewById(R.id.rb_item)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val model = filters[position]
        holder.radioButton.text = model.value
        holder.radioButton.isChecked = selectedPosition == position

        // The handler captures the position this row was bound at.
        holder.radioButton.setOnClickListener {
            selectedPosition = position
            fragmentInteraction.onSelected(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        return StatusViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_radio, parent, false))
    }

    /**
     * Selecting from code fires the same onSelected callback as a tap does.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        fragmentInteraction.onSelected(selectedPosition)
        notifyDataSetChanged()
    }
}
