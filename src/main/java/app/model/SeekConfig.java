/*
 * Takes one double at construction and keeps no state from it.
 */
package app.model;

public class SeekConfig {
    public SeekConfig(double v) {
    }
}
