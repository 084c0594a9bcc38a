/*
 * Receives entered text from a left or right input action.
 */
package app.ui.dialog.callback;

public interface TextEntryListener {

    void onLeftInput(String input);

    void onRightInput(String text);
}
