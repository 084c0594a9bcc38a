/*
 * Immutable holder for one autostart flag, readable as a field or through a getter.
 */
package app.model;

public class AutoStartState {
    public final boolean autoStart;

    public AutoStartState(boolean autoStart) {

        this.autoStart = autoStart;
    }

    public boolean getAutoStart() {
        return autoStart;
    }
}
