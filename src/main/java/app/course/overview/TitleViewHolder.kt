/*
 * Holds a restriction heading row. create inflates a layout, item_restriction_title by default,
 * and bindTitle writes the text into its title view.
 */
package app.course.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import co.shield.lttok.R

class TitleViewHolder (view: View) : RecyclerView.ViewHolder(view){

    fun bindTitle(title: String) {
        // The layout passed to create must contain a TextView with this id, and the view is looked
        // up again on every bind.
        val tvTitle = itemView.findViewById<TextView>(ViewIds.tv_view_restriction_title)
        tvTitle.text = title
    }

    companion object {

        fun create(parent: ViewGroup, @LayoutRes layoutId: Int = R.layout.item_restriction_title): TitleViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return TitleViewHolder(view)
        }
    }
}
