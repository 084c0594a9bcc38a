// Stand-in for android-youtubeExtractor (JitPack only, not served here): only the members this app calls. It extracts nothing: onExtractionComplete gets no streams.
package at.huber.youtubeExtractor;

public class VideoMeta {
}
