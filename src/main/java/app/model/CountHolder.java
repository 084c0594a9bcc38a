/*
 * Immutable holder for a single int count, exposed through a getter.
 */
package app.model;

public class CountHolder {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
