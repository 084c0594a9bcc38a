/*
 * Takes a playlist item, a flag and an int, and stores none of them.
 */
package app.model;

import media.playlist.PlaylistItem;

public class PlaybackConfig {
    public PlaybackConfig(PlaylistItem item, boolean b, int i) {
    }
}
