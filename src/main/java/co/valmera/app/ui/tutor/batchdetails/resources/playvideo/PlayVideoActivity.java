/*
 * Plays one YouTube video whose ID arrives in the intent and reports how far playback got when the
 * screen stops. onCreate starts player initialization with the API key, and the success callback
 * keeps the player and loads the video. onStop packs the video ID, the caller's source fields and
 * the current position into JSON for YoutubeAnalyticsService. The player is released in onDestroy.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.playvideo;

import android.content.Intent;
import android.os.Bundle;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.ids.ViewIds;
import app.util.ApiConfig;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayVideoActivity extends BaseActivity implements YouTubePlayer.OnInitializedListener {

    public YouTubePlayer player;

    public String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        videoId = getIntent().getStringExtra("PARAM_VIDEO_ID");
        YouTubePlayerView playerView = findViewById(ViewIds.youtube_player_view);
        playerView.initialize(ApiConfig.getApiKey(), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        // When the player restored its own earlier state, loading again would restart the video,
        // so the video is loaded only on a fresh start.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        showToast(R.string.video_not_found);
    }

    @Override
    protected void onStop() {
        // Nothing is reported if initialization never succeeded or no ID was given. duration is
        // the playback position in milliseconds at the moment of stopping, so leaving at 1:30
        // sends 90000.
        if (player != null && videoId != null) {
            try {
                JSONObject data = new JSONObject();
                data.put("videoId", videoId);
                data.put("source", getIntent().getStringExtra("PARAM_SOURCE"));
                data.put("sourceId", getIntent().getStringExtra("PARAM_SOURCE_ID"));
                data.put("duration", player.getCurrentTimeMillis());
                // The JSON travels as a string extra under PARAM_DATA, the key the service reads.
                startService(new Intent(this, YoutubeAnalyticsService.class).putExtra("PARAM_DATA", data.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
