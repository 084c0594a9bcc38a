/*
 * Draws a drawable as a horizontal divider beneath list rows. getItemOffsets reserves the
 * drawable's intrinsic height under every item except the last, and onDraw paints the drawable
 * into that reserved strip. Each divider follows its child's vertical translation, so it moves
 * with animating rows.
 */
package app.ui.util.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

        /**
         * Reused for every child on every frame, so drawing allocates no new Rect.
         */
        private val bounds = Rect()


        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The last adapter position gets no gap: with 5 items, position 4 gets a zero offset.
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.setEmpty()
            } else {
                outRect.set(0, 0, 0, mDivider.intrinsicHeight)
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The save/restore pair undoes clipRect, so drawing after this decoration is not
            // clipped.
            canvas.save()
            val left: Int
            val right: Int

            // With clipToPadding, dividers span the padded area and are clipped to it. Otherwise
            // they are inset a fixed 10 pixels on each side.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(left, parent.paddingTop, right,
                        parent.height - parent.paddingBottom)
            } else {
                left = 10
                right = parent.width - 10
            }

            val childCount = parent.childCount
            // Stops before the last attached child, so the final visible row gets no divider
            // drawn.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)

                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Anchors the divider to the bottom of the decorated bounds, margins included:
                // bounds.bottom 200, translationY 3.4 and a height of 2 draw from 201 to 203.
                val bottom = bounds.bottom + Math.round(child.translationY)
                val top = bottom - mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
            canvas.restore()
        }
    }
