/*
 * Immutable holder for a single int position, exposed through a getter.
 */
package app.model;

public class PositionHolder {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
