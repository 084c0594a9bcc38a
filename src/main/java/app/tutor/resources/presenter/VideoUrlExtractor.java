package app.tutor.resources.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import g.a.a.b;
import g.a.a.c;
import g.a.a.d;

public class VideoUrlExtractor extends c {

    public ExtractionListener listener =null;

    public VideoUrlExtractor(Context context) {
        super(context);
    }

    @Override
    public void a(SparseArray<d> videos, b vMeta) {

        if (videos != null && videos.size() > 0) {
            boolean urlFound = false;
            for (int i = 0; i < videos.size(); i++) {
                d sd = videos.get(videos.keyAt(i));
                // Take the first mp4 stream whose format itag is 37, 22 or 18
                if(sd.a() != null &&
                        !TextUtils.isEmpty(sd.a().a()) &&
                        sd.a().a().equalsIgnoreCase("mp4")){

                    int itag = sd.a().b();
                    if(itag==37 || itag == 22 || itag == 18)
                    {
                        listener.onUrlExtracted(sd.b());
                        urlFound = true;

                        break;
                    }
                }
            }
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
    public void onCancelled(SparseArray<d> sparseArray) {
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

    public interface ExtractionListener{
        void onUrlExtracted(String videoUrl);
        void onError();
    }
}
