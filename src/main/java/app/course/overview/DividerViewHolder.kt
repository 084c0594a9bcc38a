/*
 * Supplies divider rows through its Factory; the protected constructor means callers go through
 * create. Any layout passed in must contain a LinearLayout with the ll_container id, which
 * receives padding only at top and bottom.
 */
package app.course.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.onlinepay.a.dpToPx
import app.ui.ids.ViewIds
import co.shield.lttok.R

class DividerViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view) {

    companion object Factory {
      // Inflates the divider layout with 10dp vertical padding, wrapped in a RecipientViewHolder
      fun create(parent: ViewGroup, layoutId: Int = R.layout.divider): RecipientViewHolder {
          val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
          val padding = 10.dpToPx(view.context)
          view.findViewById<LinearLayout>(ViewIds.ll_container).setPadding(0, padding, 0, padding)
          return RecipientViewHolder(view)
      }
    }
}
