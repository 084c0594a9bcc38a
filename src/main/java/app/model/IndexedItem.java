/*
 * Immutably pairs an int index with a playlist item, which is kept by reference rather than
 * copied.
 */
package app.model;

import media.playlist.PlaylistItem;

public class IndexedItem {
    public final int index;
    public final PlaylistItem item;

    public IndexedItem(int index, PlaylistItem item) {
        this.index = index;
        this.item = item;
    }

    public int getIndex() {
        return this.index;
    }

    public PlaylistItem getItem() {
        return this.item;
    }
}
