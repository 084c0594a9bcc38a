// Stand-in for android-youtubeExtractor (JitPack only, not served here): only the members this app calls. It extracts nothing: onExtractionComplete gets no streams.
package at.huber.youtubeExtractor;

public class Format {

    private final int itag;
    private final String ext;

    Format(int itag, String ext) {
        this.itag = itag;
        this.ext = ext;
    }

    public int getItag() {
        return itag;
    }

    public String getExt() {
        return ext;
    }
}
