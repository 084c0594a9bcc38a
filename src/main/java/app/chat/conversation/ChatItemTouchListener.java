/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. A GestureDetector
 * spots a finished single tap, and the intercept hook then calls onItemClick for the child under
 * the touch. A long press seen by the same detector calls onItemLongClick instead. Touches are
 * only observed, never consumed.
 */
package app.chat.conversation;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatItemTouchListener implements RecyclerView.OnItemTouchListener{
    public ItemClickListener listener;
    public GestureDetector gestureDetector;

    public ChatItemTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
        this.listener = listener;

        // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true for the
        // up event of a tap, which is the signal onInterceptTouchEvent waits for.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Coordinates are relative to the RecyclerView, so a press between or outside
                // items finds no child and fires nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if(child!=null && ChatItemTouchListener.this.listener!=null){
                    ChatItemTouchListener.this.listener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent( RecyclerView rv,  MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order means the detector is only fed events that land on a child while a
        // listener is set.
        if(child != null && listener!=null && gestureDetector.onTouchEvent(e)){
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a child whose
            // item is being removed, so listeners should check the position.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves scrolling and the children's own touch handling alone, and
        // RecyclerView never routes onTouchEvent to this listener.
        return false;
    }

    @Override
    public void onTouchEvent( RecyclerView rv,  MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public interface ItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }


}
