/*
 * Constructed from a Flags value; the object itself holds no state.
 */
package app.model;

import app.flags.Flags;

public class ConfigOptions {
    public ConfigOptions(Flags flags) {
    }
}
