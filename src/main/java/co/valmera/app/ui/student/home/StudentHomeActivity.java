/*
 * Home screen for student accounts; it builds the bottom tabs and can open a batch request at
 * launch. createTabFragment maps each tab type to a fragment. After the base class has set up the
 * tabs, showBottomTabs checks the launch intent for OPEN_BATCH_REQUEST and routes to the batches
 * tab. injectActivity and getPresenter supply injection and the presenter to the base class.
 */
package co.valmera.app.ui.student.home;

import app.carousel.DynamicCardsFragment;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;

import co.valmera.app.data.model.tabs.BottomTabs;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;

import app.home.HomeView;
import app.home.SplashView;
import app.ui.batchdetail.VideoStoreFragment;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentHomeActivity extends BaseHomeActivity implements BatchesFragment.OnFragmentInteractionListener {

    public static final String PARAM_OPEN_BATCH_REQUEST = "OPEN_BATCH_REQUEST";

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
        return AnalyticsUtils.AccountType.STUDENT.getValue();
    }

    @Override
    public Fragment createTabFragment(BottomTabs tab) {
        // Order matters: a store tab with a non-empty query becomes dynamic cards, and only a
        // store tab without one falls through to the video store below. Unknown tab types return
        // null.
        if ("SCREEN_STORE".equals(tab.getType()) && !TextUtils.isEmpty(tab.getQuery()))
            return DynamicCardsFragment.Companion.newInstance(tab.getQuery(), subscription, tab.getShowSearch(), null, true);
        if ("SCREEN_BATCHES".equals(tab.getType()))
            return BatchesFragment.newInstance(getIntent().getStringExtra(PARAM_OPEN_BATCH_REQUEST), null, true);
        if ("SCREEN_HOME".equals(tab.getType()))
            return new StudentDashboardFragment();
        if ("SCREEN_CHATS".equals(tab.getType()))
            return new ChatsListFragment();
        if ("SCREEN_STORE".equals(tab.getType()))
            return VideoStoreFragment.Companion.newInstance(true);
        return null;
    }

    @Override
    public void showBottomTabs(ArrayList<BottomTabs> bottomTabs, FixedModel subscription) {
        super.showBottomTabs(bottomTabs, subscription);
        if (getIntent().hasExtra(PARAM_OPEN_BATCH_REQUEST))
            openBatchRequest(getIntent().getStringExtra(PARAM_OPEN_BATCH_REQUEST));
    }

    public void openBatchRequest(String batchCode) {
        // The dialog opens only if the batches tab could be selected and a BatchesFragment already
        // has a view; otherwise nothing happens.
        if (selectTab((tabTitle, tabName) -> "SCREEN_BATCHES".equals(tabName))) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BatchesFragment && fragment.getView() != null)
                    ((BatchesFragment) fragment).openBatchCodeDialog();
            }
        }
    }
}
