/*
 * Immutable holder for one int index, exposed through a getter.
 */
package app.model;

public class IndexHolder {
    public final int index;

    public IndexHolder (int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
