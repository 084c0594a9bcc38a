/*
 * Callback for a single action click, with no data passed.
 */
package app.ui.dialog.callback;

public interface ActionListener {

    void onActionClicked();

}
