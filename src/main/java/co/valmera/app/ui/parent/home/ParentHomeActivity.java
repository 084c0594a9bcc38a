/*
 * Supplies the parent variant of the shared home screen: the injected home presenter, injection
 * into this activity, the parent account type reported to analytics, and the fragment behind each
 * bottom tab, chosen from the tab's type string.
 */
package co.valmera.app.ui.parent.home;

import app.carousel.DynamicCardsFragment;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;

import co.valmera.app.data.model.tabs.BottomTabs;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;

import app.home.HomeView;
import app.home.SplashView;
import app.util.AnalyticsUtils;

import javax.inject.Inject;

public class ParentHomeActivity extends BaseHomeActivity implements BatchesFragment.OnFragmentInteractionListener {

    @Inject
    public HomeView<SplashView> presenter;

    @Override
    public HomeView<SplashView> getPresenter() {
        return presenter;
    }

    @Override
    public void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getAccountType() {
        return AnalyticsUtils.AccountType.PARENT.getValue();
    }

    @Override
    public Fragment createTabFragment(BottomTabs tab) {
        // A store tab is only built when it carries a non-empty query. Otherwise it falls through
        // the later checks and, like any unmatched type, returns null.
        if ("SCREEN_STORE".equals(tab.getType()) && !TextUtils.isEmpty(tab.getQuery()))
            return DynamicCardsFragment.Companion.newInstance(tab.getQuery(), subscription, tab.getShowSearch(), null, true);
        if ("SCREEN_BATCHES".equals(tab.getType()))
            return BatchesFragment.newInstance(null, null, true);
        if ("SCREEN_HOME".equals(tab.getType()))
            return new StudentDashboardFragment();
        return null;
    }
}
