/*
 * Takes a volume value as a double and stores nothing.
 */
package app.model;

public class VolumeConfig {
    public VolumeConfig(double v) {
    }
}
