/*
 * Receives item moves and selection-state changes forwarded by SwipeDragCallback during touch
 * gestures.
 */
package app.view.util.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {

    boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);
}
