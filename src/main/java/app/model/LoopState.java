/*
 * Immutable holder for one looping flag, exposed through a getter.
 */
package app.model;

public class LoopState {
    public final boolean looping;

    public LoopState(boolean looping) {

        this.looping = looping;
    }

    public boolean getLooping() {
        return looping;
    }
}
