/*
 * Lists landing pages by name. After injection the presenter is attached and asked to fetch the
 * pages. It replies through showLandingPages, which replaces the container's contents with one
 * TextView per page.
 */
package co.valmera.app.ui.common.notifications.landing;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.notifications.landing.LandingScreenModel;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.notifications.landing.LandingPresenter;
import app.notifications.landing.LandingView;

import java.util.ArrayList;

import javax.inject.Inject;

public class LandingActivity extends BaseActivity implements LandingView {

    @Inject
    public LandingPresenter<LandingView> presenter;

    public LinearLayout llLandingPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        llLandingPages = findViewById(R.id.ll_container);
        // The result arrives later through showLandingPages, so the container must already be
        // looked up on the line above.
        presenter.fetchLandingPages();
    }

    @Override
    public void showLandingPages(ArrayList<LandingScreenModel> pages) {
        // Clearing first means a second delivery replaces the list instead of adding to it; an
        // empty list leaves the container blank.
        llLandingPages.removeAllViews();
        for (LandingScreenModel page : pages) {
            TextView name = new TextView(this);
            name.setText(page.getName());
            llLandingPages.addView(name);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
