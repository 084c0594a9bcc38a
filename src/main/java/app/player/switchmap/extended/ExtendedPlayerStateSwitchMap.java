/*
 * Keeps two independent PlayerState lookup tables, each filled once at class initialization, one
 * per switch, with different case numbering for the same states.
 */
package app.player.switchmap.extended;

import app.player.core.PlayerState;

// Case indices for two different switches over PlayerState.
public final class ExtendedPlayerStateSwitchMap {
    public static final int[] $SwitchMap$app$player$core$PlayerState = new int[PlayerState.values().length];
    /**
     * Assigned only in the static block, which must create it there before any entry is written.
     */
    public static final int[] $SwitchMap$app$player$core$PlayerState$;

    static {
        $SwitchMap$app$player$core$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$app$player$core$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$app$player$core$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
        $SwitchMap$app$player$core$PlayerState[PlayerState.UNSTARTED.ordinal()] = 4;
        $SwitchMap$app$player$core$PlayerState$ = new int[PlayerState.values().length];
        // Numbering differs from the first table: PLAYING yields 1 here but 3 there, and ENDED
        // yields 7 here but 1 there. VIDEO_CUED, BUFFERING and UNKNOWN have case numbers only in
        // this table and read 0 from the first.
        $SwitchMap$app$player$core$PlayerState$[PlayerState.PLAYING.ordinal()] = 1;
        $SwitchMap$app$player$core$PlayerState$[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$app$player$core$PlayerState$[PlayerState.VIDEO_CUED.ordinal()] = 3;
        $SwitchMap$app$player$core$PlayerState$[PlayerState.BUFFERING.ordinal()] = 4;
        $SwitchMap$app$player$core$PlayerState$[PlayerState.UNSTARTED.ordinal()] = 5;
        $SwitchMap$app$player$core$PlayerState$[PlayerState.UNKNOWN.ordinal()] = 6;
        $SwitchMap$app$player$core$PlayerState$[PlayerState.ENDED.ordinal()] = 7;
    }
}
