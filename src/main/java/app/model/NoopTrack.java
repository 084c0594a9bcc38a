/*
 * Takes an item title at construction and stores nothing from it.
 */
package app.model;

public class NoopTrack {
    public NoopTrack(String itemTitle) {
    }
}
