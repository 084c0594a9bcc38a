/*
 * Pairs a string key with a list of ShapeItem; the list is kept as passed, so later changes by the
 * caller show through, and setItems swaps it.
 */
package app.main.core.ui.chat.model;

import java.util.List;

public class ShapeGroup {

    private String key;
    private List<ShapeItem> items;

    public ShapeGroup(String key, List<ShapeItem> items) {
        this.key = key;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public List<ShapeItem> getItems() {
        return items;
    }

    public void setItems(List<ShapeItem> items) {
        this.items = items;
    }
}
