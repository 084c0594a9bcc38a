/*
 * Notified when the left or right dialog button is clicked.
 */
package app.ui.dialog.callback;

public interface MessageDialogListener {

    void onLeftClicked();

    void onRightClicked();
}
