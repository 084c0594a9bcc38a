/*
 * Value object that pairs a stream format with its URL. equals and hashCode both use format and
 * url and tolerate nulls in either field, so two instances with the same pair behave as one key in
 * hash-based collections.
 */
package app.stream;

/**
 * This class contains video stream and its URL
 */
public class VideoStream {

    /**
     * The empty default is always overwritten by the constructor, so a null url argument leaves
     * the field null.
     */
    public String url = "";

    public StreamFormat format;

    public VideoStream(StreamFormat format, String url) {
        this.format = format;
        this.url = url;
    }

    public StreamFormat getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses an exact class check, so an instance of a subclass never equals a VideoStream.
        if (o == null || VideoStream.class != o.getClass()) {
            return false;
        }

        VideoStream videoStream = (VideoStream) o;

        if (format != null ? !format.equals(videoStream.format) : videoStream.format != null) {
            return false;
        }
        return url != null ? url.equals(videoStream.url) : videoStream.url == null;

    }

    @Override
    public int hashCode() {
        int result = format != null ? format.hashCode() : 0;
        // Uses the usual 31-multiplier combination, with a null field counting as 0.
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YtFile{" +
                "format=" + format +
                ", url='" + url + '\'' +
                '}';
    }
}
