/*
 * Gives every item spacing on its right, its bottom and one cross side (left when vertical, top
 * when horizontal), plus a leading gap on the first item. As a result, each outer edge and each
 * gap between items is spacing wide.
 */
package app.ui.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val spacing: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Only the first item gets the leading gap. Later items are already separated by the
        // previous item's bottom or right offset, which keeps inner gaps single rather than
        // doubled.
        if (orientation == RecyclerView.VERTICAL && parent.getChildAdapterPosition(view) == 0)
           outRect.top = spacing
        if (orientation == RecyclerView.HORIZONTAL && parent.getChildAdapterPosition(view) == 0)
            outRect.left = spacing

        if(orientation == RecyclerView.VERTICAL)
            outRect.left = spacing
        else
            outRect.top = spacing
        outRect.bottom = spacing
        outRect.right = spacing
    }
}
