/*
 * Adds horizontal gaps between list items so that no gap falls on the outer edge of the first or
 * last item. The adapter's item count is read on every call.
 */
package app.ui.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EndSpacingDecoration (private val spacing: Int,context : Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition : Int = parent.getChildAdapterPosition(view)

        // An adapter must be attached. With 4 items and spacing 8, position 0 gets right 8,
        // positions 1 and 2 get 8 on both sides, and position 3 gets left 8, so inner gaps are 16
        // wide. Two items each get one side. A single item gets nothing.
        if(parent.adapter!!.itemCount > 2) {
            if(itemPosition == parent.adapter!!.itemCount-1){
                outRect.left = spacing
            } else if(parent.getChildAdapterPosition(view) == 0){
                outRect.right = spacing
            } else {
                outRect.right = spacing
                outRect.left = spacing
            }
        } else if(parent.adapter!!.itemCount == 2) {
            if(itemPosition == 0)
                outRect.right = spacing
            else
                outRect.left = spacing
        }

    }
}
