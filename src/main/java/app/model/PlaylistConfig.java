/*
 * Takes two ad strings and a playlist, and keeps no fields.
 */
package app.model;

import media.playlist.PlaylistItem;

import java.util.List;

public class PlaylistConfig {
    public PlaylistConfig(String adMessage, String adInfo, List<PlaylistItem> playlist) {
    }
}
