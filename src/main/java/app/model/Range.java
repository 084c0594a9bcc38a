/*
 * Immutable pair of start and end doubles; the constructor accepts any pair, including a start
 * greater than the end.
 */
package app.model;

public class Range {
    public final double start;
    public final double end;

    public Range(double start, double end) {

        this.start = start;
        this.end = end;
    }

    public double getEnd() {
        return end;
    }

    public double getStart() {
        return start;
    }
}
