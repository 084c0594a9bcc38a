/*
 * Finds a playable MP4 stream address for a YouTube video id. extractVideoUrl starts the base
 * extractor. When extraction ends, onExtractionComplete reports one match or an error to the
 * listener, and a no-argument cancellation is reported as an error. setListener must run before
 * extraction ends.
 */
package app.tutor.resources.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

public class VideoUrlExtractor extends YouTubeExtractor {

    /**
     * Read in every completion and in the no-argument cancel path. If it is still null then, those
     * callbacks throw.
     */
    public ExtractionListener listener =null;

    public VideoUrlExtractor(Context context) {
        super(context);
    }

    @Override
    public void onExtractionComplete(SparseArray<YtFile> videos, VideoMeta vMeta) {

        if (videos != null && videos.size() > 0) {
            boolean urlFound = false;
            for (int i = 0; i < videos.size(); i++) {
                // SparseArray iterates in ascending key order, so among several matching streams
                // the one with the lowest key is reported.
                YtFile sd = videos.get(videos.keyAt(i));
                // Take the first mp4 stream whose format itag is 37, 22 or 18
                if(sd.getFormat() != null &&
                        !TextUtils.isEmpty(sd.getFormat().getExt()) &&
                        sd.getFormat().getExt().equalsIgnoreCase("mp4")){

                    int itag = sd.getFormat().getItag();
                    if(itag==37 || itag == 22 || itag == 18)
                    {
                        listener.onUrlExtracted(sd.getUrl());
                        urlFound = true;

                        break;
                    }
                }
            }
            // Each completion produces exactly one listener call. A match reports its URL once and
            // stops the loop. No match, or a null or empty result, reports onError instead.
            if(!urlFound)
                listener.onError();
        }
        else{
            listener.onError();
        }
    }


    public void extractVideoUrl(String vId){
      execute(vId);
    }

    @Override
    public void onCancelled(SparseArray<YtFile> sparseArray) {
        super.onCancelled(sparseArray);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        listener.onError();
    }


    public void setListener(ExtractionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the outcome of one extraction: either the chosen stream URL or an error with no
     * detail.
     */
    public interface ExtractionListener{
        void onUrlExtracted(String videoUrl);
        void onError();
    }
}
