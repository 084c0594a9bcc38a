/*
 * Immutable holder for a single visible flag, exposed through a getter.
 */
package app.model;

public class VisibilityState {
    public final boolean visible;

    public VisibilityState(boolean visible) {

        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }
}
