package media.playlist;

/**
 * List of supported media formats.
 */
public enum MediaFormat {
    HLS, MP4, @Deprecated M3U8, ISM, MPD, AAC, MP3, WEBM, MPEG
}
