/*
 * Wraps a single text row: create inflates a layout, by default the recipients item, and
 * setContent writes a string into its tv_content_desc view. setContent looks that view up on every
 * call.
 */
package app.course.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import co.shield.lttok.R

class RecipientViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object Factory {
        fun create(
            parent: ViewGroup, layoutId: Int = R.layout.item_recipients_item
        ): RecipientViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return RecipientViewHolder(view)
        }
    }

    fun setContent(content : String){
        itemView.findViewById<TextView>(ViewIds.tv_content_desc).text = content
    }
}
