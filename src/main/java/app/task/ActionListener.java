/*
 * Callback interface with one no-argument method for reporting an action.
 */
package app.task;

public interface ActionListener {
    void onAction();
}
