/*
 * Shows batch progress rows in a RecyclerView from a private list that setItems refills wholesale.
 * Each row is inflated from one layout and given the adapter-wide actionsEnabled flag, and binding
 * passes the row's model and the current listener to the holder.
 */
package app.di.pages.b

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel
import co.shield.lttok.R
import java.util.ArrayList

class BatchAdapter constructor(private val actionsEnabled: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {

    /**
     * Owned copy of the rows; callers' lists are copied in, never kept.
     */
    private var items = ArrayList<BatchProgressModel>(0)
    private var listener: BatchItemListener? = null

    /**
     * Clears and copies, then redraws every row, so later changes to the passed list do not show
     * up.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        return BatchViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
            actionsEnabled
        )
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    /**
     * Holders bound before this call receive a null listener.
     */
    fun setListener(callback: BatchItemListener) {
        this.listener = callback
    }

    interface BatchItemListener {
        fun onItemAction(id: Int, batchCode: String, isActive: Int, type: String)
        fun onItemToggle(isExpand: Boolean, position: String)
    }
}
