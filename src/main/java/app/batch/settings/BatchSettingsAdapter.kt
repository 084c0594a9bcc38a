/*
 * Shows a list of co-owner settings as rows, each with a label and an on/off switch. Binding fills
 * each row from its model. Flipping a switch writes 1 or 0 back into that same model object and
 * hands it to the listener. The host activity, when it is the context, can veto the change first.
 * setMode controls whether the switches can be used at all.
 */
package app.batch.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.batch.list.BatchCoownerSettingsModel
import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity
import co.shield.lttok.R

class BatchSettingsAdapter(
    private val context: Context,
    private var settingsList: ArrayList<BatchCoownerSettingsModel>,
    private val listener: BatchSettingsListener
) : RecyclerView.Adapter<BatchSettingsAdapter.BatchSettingsViewHolder>() {

    interface BatchSettingsListener {
        fun onSettingChanged(setting: BatchCoownerSettingsModel)
    }

    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only the value 1 has an effect in the binding: it disables every switch.
     */
    private var mode: Int = 0

    fun setMode(mode: Int) {
        this.mode = mode
        // Rebinds every row so each switch picks up the new enabled state.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = settingsList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BatchSettingsViewHolder, position: Int) {

        val settingsModel = settingsList[position]
        holder.switchView.visibility = View.VISIBLE
        holder.iconView.visibility = View.GONE
        holder.labelView.text = settingsModel.name
        // The old listener is removed before isChecked is set, because a recycled holder still
        // carries the listener of its previous row. Without this, setting the state would write
        // into that other row's model and notify the listener.
        holder.switchView.setOnCheckedChangeListener(null)
        // Only a value of exactly 1 shows as on; 0 or any other number shows as off.
        holder.switchView.isChecked = (settingsModel.value == 1)
        holder.labelView.setTextColor(context.resources.getColor(R.color.black))

        holder.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (context is BatchSettingsActivity) {
                // When the activity refuses, the model is left unchanged and the listener is not
                // called.
                if (!(context as BatchSettingsActivity).isSettingChangeAllowed()) {
                    return@setOnCheckedChangeListener
                }
            }
            if (isChecked) {
                settingsModel.value = 1
            } else {
                settingsModel.value = 0
            }
            // The element looked up at the bound position is the same model that was just updated,
            // as long as the list has not changed since binding.
            listener.onSettingChanged(settingsList[position])
        }

        // Switches are disabled in mode 1.
        holder.switchView.isEnabled = mode != 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchSettingsViewHolder {
        val view: View = inflater.inflate(R.layout.item_batch_tabs, parent, false)
        return BatchSettingsViewHolder(view)
    }

    inner class BatchSettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val parentLayout: LinearLayout = itemView.findViewById(R.id.ll_batch_tabs_parent)
        val labelView: TextView = itemView.findViewById(R.id.tv_batch_tabs_label)
        val indicatorView: View = itemView.findViewById(R.id.v_batch_tabs_indicator)
        val iconView: ImageView = itemView.findViewById(R.id.iv_batch_tabs_icon)
        val switchView: Switch = itemView.findViewById(R.id.switch_batch_tab)

        init {
            parentLayout.setBackgroundResource(R.drawable.shape_rectangle_elevated)
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            }
        }
    }

}
