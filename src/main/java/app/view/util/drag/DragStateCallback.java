/*
 * Lets a view holder hear when an item interaction begins and ends.
 */
package app.view.util.drag;

public interface DragStateCallback {
    void onDragStart();

    void onDragEnd();
}
