/*
 * Configures RecyclerView drag and swipe through ItemTouchHelper, with both long-press drag and
 * swipe turned on. Moves between holders of the same view type are forwarded to the
 * ItemTouchListener, and so is every selection change. View holders that implement
 * DragStateCallback are told when an interaction starts, in onSelectedChanged, and when it ends,
 * in clearView.
 */
package app.view.util.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {

    public final ItemTouchListener listener;

    public SwipeDragCallback(ItemTouchListener listener2) {
        this.listener = listener2;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity when the interaction ends, then reports the end to a holder that
        // implements DragStateCallback.
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof DragStateCallback) {
            ((DragStateCallback) viewHolder).onDragEnd();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        // Grid layouts get the wider drag mask and no swipe; other layouts get a narrower drag
        // mask and -1, every bit set, as the swipe mask.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = 15;
            swipeFlags = 0;
        } else {
            dragFlags = 3;
            swipeFlags = -1;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Nothing is drawn while swiping
        if (actionState == 1) {
            return;
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        // Moves across different view types are refused; returning true otherwise tells
        // ItemTouchHelper the swap happened.
        if (viewHolder.getItemViewType() != viewHolder1.getItemViewType()) {
            return false;
        }

        this.listener.onItemMove(viewHolder, viewHolder1);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any nonzero action state counts as a start; the listener is still called for every
        // state, including 0.
        if (actionState != 0 && (viewHolder instanceof DragStateCallback)) {
            ((DragStateCallback) viewHolder).onDragStart();
        }
        this.listener.onItemSelected(viewHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
