/*
 * Configuration type with no declared members and therefore no state.
 */
package app.model;

public class NullConfig {
}
