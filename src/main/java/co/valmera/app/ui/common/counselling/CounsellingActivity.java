/*
 * Shows counselling videos as a plain list of titles, loaded in pages from the injected presenter.
 * The first page is requested after resetting the presenter's offset. Later pages are requested
 * when the last item scrolls into view, and each page is appended to the videos list that the
 * adapter reads.
 */
package co.valmera.app.ui.common.counselling;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.counselling.CounsellingPresenterContract;
import app.counselling.CounsellingView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class CounsellingActivity extends BaseActivity implements CounsellingView {

    @Inject
    public CounsellingPresenterContract<CounsellingView> presenter;

    public RecyclerView recycler_view;
    public LinearLayoutManager layoutManager;
    /**
     * Grows with every loaded page and is never cleared here; the adapter's count and bindings
     * read it directly.
     */
    public final ArrayList<CounsellingModel.Video> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        recycler_view = findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare TextView showing one video's title.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(videos.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last row is visible. Scroll events repeat while it stays visible,
                // so loadMore guards against duplicate requests.
                if (layoutManager.findLastVisibleItemPosition() == videos.size() - 1)
                    loadMore();
            }
        });

        // Resetting first makes this load start from the first page.
        presenter.resetOffset();
        presenter.loadVideos();
    }

    public void loadMore() {
        // Skips the request while one is already running or when the presenter reports no further
        // pages.
        if (!presenter.isLoading() && presenter.getHasMore())
            presenter.loadVideos();
    }

    @Override
    public void showCounsellingVideos(CounsellingModel counsellingModel) {
        // Appends rather than replaces, so pages pile up in the order they arrive; the whole list
        // is then redrawn.
        videos.addAll(counsellingModel.getCounsellingData().getVideosList());
        recycler_view.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
