/*
 * Receives the input field's text for whichever of two buttons was pressed.
 */
package app.ui.dialog.callback;

public interface InputDialogListener {

    void onLeftClicked(String text);

    void onRightClicked(String text);
}
