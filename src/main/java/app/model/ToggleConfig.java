/*
 * Takes a visibility flag at construction and stores nothing.
 */
package app.model;

public class ToggleConfig {
    public ToggleConfig(boolean visible) {
    }
}
