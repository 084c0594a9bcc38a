/*
 * Immutable holder for one enabled flag, available as a field and through a getter.
 */
package app.model;

public class EnabledHolder {
    public final boolean enabled;

    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
