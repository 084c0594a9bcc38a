/*
 * Immutable holder for a duration as a double, exposed through a getter.
 */
package app.model;

public class DurationHolder {
    public final double duration;

    public DurationHolder(double duration) {

        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }
}
