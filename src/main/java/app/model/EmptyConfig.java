/*
 * Configuration type that declares no fields, constructors or methods at all.
 */
package app.model;

public class EmptyConfig {
}
