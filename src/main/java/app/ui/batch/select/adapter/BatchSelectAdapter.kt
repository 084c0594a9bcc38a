/*
 * Shows batches in a multi-select list where each row has a name and a circle drawn from the
 * item's isSelected flag. The selection lives on the BatchList objects themselves. Tapping a
 * circle or calling selectAll changes those objects and then redraws every row, so batchList can
 * be read afterwards to find the chosen batches.
 */
package app.ui.batch.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import co.valmera.app.data.model.batch.list.BatchList
import co.shield.lttok.R

class BatchSelectAdapter(
    private val context: Context,
    val batchList: ArrayList<BatchList>
) : RecyclerView.Adapter<BatchSelectAdapter.SelectViewHolder>() {
    private val inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val item = batchList[position]
        holder.nameView.text = item.name
        // A selected item gets the filled green circle, and an unselected one gets the white
        // circle with a grey outline.
        if (item.isSelected) {
            holder.selectedLayout.setBackgroundDrawable(
                AppUtils.loadThemedDrawable(R.drawable.shape_circle_filled_green, context))
        } else {
            holder.selectedLayout.setBackgroundDrawable(
                AppUtils.loadThemedDrawable(R.drawable.shape_circle_filled_white_gray_outline, context))
        }
        // The item captured at bind time is toggled, then the whole list is refreshed so its
        // circle is redrawn.
        holder.selectedLayout.setOnClickListener {
            item.setIsSelected(!item.isSelected)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return batchList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val view = inflater!!.inflate(R.layout.item_select_single, parent, false)
        return SelectViewHolder(view)
    }



    inner class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val selectedLayout: RelativeLayout = itemView.findViewById(R.id.rl_selected)

        init {
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            }
        }
    }

    /**
     * selectAll(true) marks every item and selectAll(false) clears them all, followed by one full
     * refresh.
     */
    fun selectAll(select: Boolean) {
        for (item in batchList) item.setIsSelected(select)
        notifyDataSetChanged()
    }
}
