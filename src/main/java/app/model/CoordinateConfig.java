/*
 * Takes top and left coordinates as doubles and stores no fields.
 */
package app.model;

public class CoordinateConfig {
    public CoordinateConfig(double top, double left) {
    }
}
