/*
 * Holds a playlist by reference; the field is public and not final, so callers may replace it at
 * any time.
 */
package app.model;

import media.playlist.PlaylistItem;

import java.util.List;

public class PlaylistHolder {

    public List<PlaylistItem> playlist;

    public PlaylistHolder(List<PlaylistItem> playlist) {
        this.playlist = playlist;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }
}
