// Stand-in for android-youtubeExtractor (JitPack only, not served here): only the members this app calls. It extracts nothing: onExtractionComplete gets no streams.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {

    public YouTubeExtractor(Context context) {
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... params) {
        return null;
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, null);
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
