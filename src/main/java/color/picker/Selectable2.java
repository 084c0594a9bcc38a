/*
 * Declares one setter for marking an object selected or not.
 */
package color.picker;

public interface Selectable2 {
    void setSelected(boolean selected);
}
