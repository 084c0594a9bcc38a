/*
 * Accepts a long list of media item properties, such as title, URL, MIME type, file reference,
 * dimensions, captions and schedule, yet its constructor stores none of them in fields.
 */
package app.model;

import app.ads.AdBreakPosition;
import app.ads.AdProvider;
import app.ads.VmapTag;
import media.playlist.FileRef;

public class MediaItemConfig {
    public MediaItemConfig(AdBreakPosition position, String title, String description, String image, String mediaId, AdProvider type, String url, String mimeType, FileRef file, String codec, String bitrate, String width, VmapTag tag, String height, String logo, Boolean stretching, String[] source, Boolean mute, String[] captions, String schedule, String labels) {
    }
}
