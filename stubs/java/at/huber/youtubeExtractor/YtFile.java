// Stand-in for android-youtubeExtractor (JitPack only, not served here): only the members this app calls. It extracts nothing: onExtractionComplete gets no streams.
package at.huber.youtubeExtractor;

public class YtFile {

    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
