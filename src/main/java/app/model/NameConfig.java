/*
 * Takes a name string at construction but keeps no state.
 */
package app.model;

public class NameConfig {
    public NameConfig(String name) {
    }
}
