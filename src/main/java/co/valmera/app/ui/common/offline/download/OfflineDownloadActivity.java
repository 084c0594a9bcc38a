/*
 * Lists downloaded videos for offline viewing and lets the user play or delete them. The presenter
 * reloads the list on every resume and hands it to showVideos, which keys the videos by ID for the
 * adapter. The activity also registers with the application's ExoPlayer download manager. Each
 * download change looks up the matching profile data and refreshes that row's remaining views and
 * status. Adapter clicks either mark a video watched and open the offline player, or remove the
 * download and then its stored record.
 */
package co.valmera.app.ui.common.offline.download;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.offline.player.ExoPlayerActivity;

import app.data.model.profile.ProfileData;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.offline.video.OfflineVideoAdapter;
import app.offline.video.OfflineVideoPresenter;
import app.offline.video.OfflineVideoView;
import app.ui.ids.ViewIds;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class OfflineDownloadActivity extends BaseActivity implements OfflineVideoView, OfflineVideoAdapter.OnVideoActionListener, DownloadManager.Listener {

    @Inject
    public OfflineVideoPresenter<OfflineVideoView> presenter;

    public OfflineVideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_download);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // Starts empty; rows appear once showVideos runs after onResume.
        adapter = new OfflineVideoAdapter(new ArrayList<>(), this);
        RecyclerView recyclerView = findViewById(ViewIds.offline_download_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((ValmeraApplication) getApplication()).getDownloadManager().getExoDownloadManager(this).addListener(this);
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        // The download request ID is used as the profile data key; a download with no stored
        // record is ignored.
        ProfileData video = presenter.getDataManager().getProfileData(download.request.id);
        if (video != null) adapter.updateRemainingViews(video.getId(), video.getContentStatus());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadVideos();
    }

    @Override
    public void showVideos(ArrayList<ProfileData> videos) {
        // Keyed by video ID, so when two entries share an ID the later one in the list replaces
        // the earlier one.
        HashMap<String, ProfileData> byId = new HashMap<>();
        for (ProfileData video : videos) {
            byId.put(video.getId(), video);
        }
        adapter.setVideos(byId);
    }

    @Override
    public void onVideoClick(ProfileData video) {
        presenter.markVideoWatched(video);
        // TYPE_OFFLINE makes the player record progress locally through updateLocalSubscriber
        // instead of through updateSubscriber.
        startActivity(ExoPlayerActivity.newIntent(this, video, ExoPlayerActivity.TYPE_OFFLINE));
    }

    @Override
    public void onDeleteClick(ProfileData video) {
        ((ValmeraApplication) getApplication()).getDownloadManager().removeDownload(Uri.parse(video.getPath()));
        presenter.deleteVideo(video.getId());
    }

    @Override
    protected void onDestroy() {
        ((ValmeraApplication) getApplication()).getDownloadManager().getExoDownloadManager(this).removeListener(this);
        presenter.detachView();
        super.onDestroy();
    }
}
