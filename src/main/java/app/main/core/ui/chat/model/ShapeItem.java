/*
 * Holds a group name, name and selected flag fixed by the constructor, plus an icon value that
 * stays 0 until setIcon.
 */
package app.main.core.ui.chat.model;

public class ShapeItem {

    private String groupName;
    private String name;
    private boolean selected;
    private int icon;

    public ShapeItem(String groupName, String name, boolean selected) {
        this.groupName = groupName;
        this.name = name;
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
