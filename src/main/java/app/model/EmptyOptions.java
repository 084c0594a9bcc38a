/*
 * Options type with only an empty no-argument constructor and no state.
 */
package app.model;

public class EmptyOptions {
    public EmptyOptions() {
    }
}
