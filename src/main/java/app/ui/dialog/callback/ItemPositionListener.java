/*
 * Receives the index of a selected item.
 */
package app.ui.dialog.callback;

public interface ItemPositionListener {

    void onItemSelected(int index);
}
