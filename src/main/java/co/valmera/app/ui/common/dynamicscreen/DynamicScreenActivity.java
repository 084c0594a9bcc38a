/*
 * Hosts a DynamicCardsFragment on a screen of its own. onCreate injects the presenter through an
 * ActivityComponent and attaches this activity as its view. On first creation it places the
 * fragment in the container, passing it the two string extras from the launching intent. onDestroy
 * stops the presenter before the activity is torn down.
 */
package co.valmera.app.ui.common.dynamicscreen;

import android.os.Bundle;

import app.carousel.DynamicCardsFragment;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.dynamicscreen.ProfilePresenter;
import app.di.dynamicscreen.ProfileView;
import app.util.AnalyticsUtils;
import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;

import javax.inject.Inject;

public class DynamicScreenActivity extends BaseActivity implements ProfileView {

    @Inject
    public ProfilePresenter<ProfileView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_screen);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // The fragment is added only when savedInstanceState is null. On recreation the fragment
        // manager restores the existing fragment, and replacing it again would discard that state.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.containerDynamicScreen, DynamicCardsFragment.Companion.newInstance(getIntent().getStringExtra("EXTRA_PARAM_ONE"), null, AnalyticsUtils.TriState.NO.getValue(), getIntent().getStringExtra("EXTRA_PARAM_TWO"), true))
                    .commit();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
