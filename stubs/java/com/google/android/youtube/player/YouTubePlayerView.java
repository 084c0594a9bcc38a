// Stand-in for the YouTube Android Player API (not served by Maven Central): only the members this app calls.
// It initialises at once and its player plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private YouTubePlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player = new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
            }

            @Override
            public int getCurrentTimeMillis() {
                return 0;
            }

            @Override
            public void release() {
            }
        };
        listener.onInitializationSuccess(this, player, false);
    }
}
