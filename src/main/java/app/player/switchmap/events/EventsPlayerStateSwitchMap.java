/*
 * Maps PlayerState ordinals to case numbers 1 to 3 for switch statements, filling the table once
 * at class initialization.
 */
package app.player.switchmap.events;

import app.player.core.PlayerState;

// Case indices for switches over PlayerState.
public final class EventsPlayerStateSwitchMap {
    /**
     * UNSTARTED and every other unlisted state stay 0, so a switch falls to its default branch.
     */
    public static final int[] $SwitchMap$app$player$core$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$app$player$core$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$app$player$core$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$app$player$core$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
