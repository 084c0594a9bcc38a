/*
 * Binds one Selectable to a name label and a checkbox, and forwards that item's checkbox changes
 * to the SelectionListener passed to bind. Tapping anywhere on the row toggles the checkbox.
 */
package app.ui.selectable

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ui.base.Selectable
import co.shield.lttok.R

class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var nameView: TextView? = itemView.findViewById(R.id.tv_selectable_name)
    private var checkBox: CheckBox? = itemView.findViewById(R.id.cb_selectable)

    init {
        // The toggle fires the current CheckChangeListener, so a row tap updates the selection
        // just like a direct checkbox tap.
        itemView.setOnClickListener {
            checkBox?.let {
                it.isChecked = !it.isChecked
            }
        }
    }

    /**
     * Holds the item from its bind call, so a recycled row reports changes for the item it now
     * shows.
     */
    class CheckChangeListener(private val listener: SelectionListener, private val selectable: Selectable) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            listener.onItemChecked(selectable, isChecked)
        }

    }

    fun bind(selectable: Selectable, checked: Boolean, listener: SelectionListener) {
        nameView?.text = selectable.itemName
        // Detach the listener while restoring the checked state so it is not reported as a user change
        checkBox?.setOnCheckedChangeListener(null)
        checkBox?.isChecked = checked
        checkBox?.setOnCheckedChangeListener(CheckChangeListener(listener,selectable))

    }

}
