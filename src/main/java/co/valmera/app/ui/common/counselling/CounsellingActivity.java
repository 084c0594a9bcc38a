package co.valmera.app.ui.common.counselling;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.counselling.CounsellingPresenterContract;
import app.counselling.CounsellingView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

public class CounsellingActivity extends BaseActivity implements CounsellingView {

    @Inject
    public CounsellingPresenterContract<CounsellingView> presenter;

    public LinearLayout ll_container;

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

        ll_container = findViewById(R.id.ll_container);

        presenter.resetOffset();
        presenter.loadVideos();
    }

    public void loadMore() {
        if (!presenter.isLoading() && presenter.getHasMore())
            presenter.loadVideos();
    }

    @Override
    public void showCounsellingVideos(CounsellingModel counsellingModel) {
        for (CounsellingModel.Video video : counsellingModel.getCounsellingData().getVideosList()) {
            TextView row = new TextView(this);
            row.setText(video.getTitle());
            ll_container.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
