/*
 * Decides whether a player config uses a given ad provider by comparing it first with the
 * top-level advertising provider, then with the first break of a playlist item's ad schedule.
 */
package app.task;

import app.ads.AdBreak;
import app.ads.AdProvider;
import app.ads.Advertisement;
import media.playlist.PlaylistItem;
import player.config.PlayerConfig;

import java.util.List;

public final class PlaylistTypeChecks {
    public static boolean matchesType(PlayerConfig config, AdProvider type) {
        List<PlaylistItem> playlist = config.getPlaylist();
        Advertisement advertising = config.getAdvertising();
        // A match here skips the playlist scan.
        if (advertising != null && advertising.getProvider() == type) {
            return true;
        }

        if (playlist != null) {
            for (PlaylistItem playlistItem : playlist) {

                // Items with a null or empty schedule are skipped. For items A (no schedule), B
                // (another provider) and C (matching provider), the result is false.
                if (playlistItem.getAdSchedule() != null && playlistItem.getAdSchedule().size() > 0) {
                    AdBreak adBreak = playlistItem.getAdSchedule().get(0);
                    if (adBreak != null && adBreak.getProvider() == type) {
                        return true;
                    }
                    // Only the first item that has an ad schedule is checked.
                    break;
                }
            }
        }
        return false;
    }
}
