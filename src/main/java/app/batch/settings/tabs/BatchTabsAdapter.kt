/*
 * Shows the batch tabs as a reorderable list, one row per tab with a label and an on/off switch,
 * and edits the given list in place. Drag callbacks from the touch helper reorder the backing list
 * and style the picked row. Switch toggles write isActive into the model at the row's current
 * position. The caller reads the edited order and flags back through getTabs, and sets batchType
 * first so that toggles log the matching analytics event.
 */
package app.batch.settings.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util.AnalyticsUtils
import app.view.util.drag.ItemTouchListener
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings
import co.shield.lttok.R

import java.util.ArrayList

class BatchTabsAdapter(
    val context: Context,
    val batchtabs: ArrayList<BatchTabsOrderSettings.BatchTabsBaseModel.BatchTabsModel>
) : RecyclerView.Adapter<BatchTabsAdapter.TabViewHolder>(), ItemTouchListener {

    /**
     * Last holder passed to onItemSelected. A null holder in a later call falls back to this one.
     */
    var currentHolder: RecyclerView.ViewHolder? = null

    /**
     * Only the value "ONLINE" logs the online analytics event. Any other value, including this
     * default, logs the offline one. It is changed only through setBatchTypeValue.
     */
    var batchType: String = "OFFLINE"
        private set


    override fun onItemSelected(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.let { currentHolder = it }
        // Requires some holder to have been passed at least once, otherwise the non-null assertion
        // throws.
        val view = currentHolder!!.itemView
        // Position 0 hides the drag indicator and icon. Any other position shows the hamburger
        // icon and the indicator.
        if (position == 0) {
            view.findViewById<View>(R.id.v_batch_tabs_indicator).visibility = View.GONE
            view.findViewById<View>(R.id.iv_batch_tabs_icon).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.iv_batch_tabs_icon).setImageResource(R.drawable.ic_hamburger_menu)
            view.findViewById<View>(R.id.v_batch_tabs_indicator).visibility = View.VISIBLE
            view.findViewById<View>(R.id.iv_batch_tabs_icon).visibility = View.VISIBLE
        }
    }

    /**
     * Despite their names, both parameters are holders, and their adapter positions give the
     * indices.
     */
    override fun onItemMove(fromPosition: RecyclerView.ViewHolder, toPosition: RecyclerView.ViewHolder): Boolean {
        val data = batchtabs[fromPosition.adapterPosition]
        // Holders are compared by reference, so dropping a row onto itself leaves the list
        // untouched.
        if (fromPosition != toPosition) {
            // update list
            batchtabs.removeAt(fromPosition.adapterPosition)
            // The index is used after the removal. For example, moving from 0 to 2 turns [A,B,C]
            // into [B,C] and then [B,C,A].
            batchtabs.add(toPosition.adapterPosition, data)
            notifyItemMoved(fromPosition.adapterPosition, toPosition.adapterPosition)
        }
        return true
    }

    override fun getItemCount() = batchtabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_batch_tabs,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = batchtabs[position]
        // A tab whose id equals Integer.MAX_VALUE is shown dimmed to half alpha, disabled and
        // without a switch.
        if (item.id?.toInt() == Integer.MAX_VALUE) {
            holder.parentLayout.isEnabled = false
            holder.parentLayout.alpha = .5f
            holder.tabSwitch.visibility = View.GONE

        } else {
            holder.parentLayout.isEnabled = true
            holder.parentLayout.alpha = 1f
            holder.tabSwitch.visibility = View.VISIBLE
            holder.iconView.visibility = View.GONE
            holder.tabSwitch.isChecked = item.isActive ?.toInt() == 1
            holder.tabSwitch.setOnCheckedChangeListener { _, isChecked ->
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, so the toggle is
                // ignored.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                if(batchType == "ONLINE"){
                    AnalyticsUtils.trackEvent(context, "Edit tabs click - online")
                }
                else{
                    AnalyticsUtils.trackEvent(context, "Edit tabs click - offline")
                }
                // isActive is stored as 1 or 0 and is read back through toInt.
                if (isChecked){
                    batchtabs[currentPosition].isActive = 1
                }else{
                    batchtabs[currentPosition].isActive = 0

                }
            }
        }
        holder.labelView.isAllCaps = true
        holder.labelView.text = item.label
        // This later assignment decides the final switch state. Any isActive other than 0,
        // including null, shows the switch on. For example, 2 is on and 0 is off.
        holder.tabSwitch.isChecked = item.isActive ?.toInt() != 0
    }

    /**
     * Returns the adapter's own list, not a copy, so it reflects every reorder and toggle made so
     * far.
     */
    fun getTabs(): ArrayList<BatchTabsOrderSettings.BatchTabsBaseModel.BatchTabsModel>{
        return this.batchtabs
    }




    /**
     * Views are looked up once per inflated row. The init block gives every row the elevated
     * rectangle background.
     */
    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentLayout: LinearLayout = itemView.findViewById(R.id.ll_batch_tabs_parent)
        val labelView: TextView = itemView.findViewById(R.id.tv_batch_tabs_label)
        val indicatorView: View = itemView.findViewById(R.id.v_batch_tabs_indicator)
        val iconView: ImageView = itemView.findViewById(R.id.iv_batch_tabs_icon)
        val tabSwitch: Switch = itemView.findViewById(R.id.switch_batch_tab)

        init {
            parentLayout.setBackgroundResource(R.drawable.shape_rectangle_elevated)
        }

    }

    /**
     * Call this before the user toggles any switch so clicks are logged under the right batch
     * type.
     */
    fun setBatchTypeValue(batchType: String){
        this.batchType = batchType
    }


}
