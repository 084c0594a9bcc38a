/*
 * Sets per-item spacing for vertical or horizontal lists. Every item gets bottom spacing, plus
 * left spacing in vertical mode or top spacing in horizontal mode. Vertical lists also give the
 * first item top spacing. Horizontal lists give inner items spacing on both sides and end items
 * only on their inner side.
 */
package app.ui.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(private val spacing: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (orientation == RecyclerView.VERTICAL && parent.getChildAdapterPosition(view) == 0)
            outRect.top = spacing
        if (orientation == RecyclerView.HORIZONTAL) {
            // A single item gets no horizontal spacing. With 3 items and spacing 10, position 0
            // gets right 10, position 1 gets left and right 10, and position 2 gets left 10.
            if(parent.adapter?.itemCount == 1){
                outRect.right = 0
                outRect.left = 0
            }
            else if(parent.getChildAdapterPosition(view) == 0){
                outRect.right = spacing

            }else if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)){
                outRect.left = spacing

            }else if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)){
            } else {
                outRect.right = spacing
                outRect.left = spacing
            }

        }

        // Runs after the orientation branches, so in horizontal mode every item also gets top and
        // bottom spacing.
        if (orientation == RecyclerView.VERTICAL)
            outRect.left = spacing
        else
            outRect.top = spacing
        outRect.bottom = spacing
    }
}
