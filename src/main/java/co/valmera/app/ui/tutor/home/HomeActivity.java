/*
 * Tutor home screen built on BaseHomeActivity: it supplies the presenter, the injection, the
 * account type and a fragment for each bottom tab type. After the base class shows the tabs, it
 * handles any deep link carried in the launch Intent. It also keeps the floating action button
 * visible only on the batches and timetable tabs. A FAB click goes to the fragment on the current
 * page, with the base behaviour as fallback.
 */
package co.valmera.app.ui.tutor.home;

import app.carousel.DynamicCardsFragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.tabs.BottomTabs;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;
import co.valmera.app.ui.tutor.home.timetable.list.TimeTableFragment;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;
import co.shield.lttok.R;

import app.home.HomeView;
import app.home.SplashView;
import app.util.AnalyticsUtils;
import app.util.DeeplinkNavigator;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeActivity extends BaseHomeActivity implements BatchesFragment.OnFragmentInteractionListener {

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
        // Passed along with deep links so that navigation follows the tutor account type.
        return AnalyticsUtils.AccountType.TUTOR.getValue();
    }

    @Override
    public Fragment createTabFragment(BottomTabs tab) {
        // A store tab is built only when it has a non-empty query. A store tab without one falls
        // through to null, as does any unknown tab type.
        if ("SCREEN_STORE".equals(tab.getType()) && !TextUtils.isEmpty(tab.getQuery()))
            return DynamicCardsFragment.Companion.newInstance(tab.getQuery(), subscription, tab.getShowSearch(), null, true);
        if ("SCREEN_HOME".equals(tab.getType()))
            return new DashboardFragment();
        if ("SCREEN_BATCHES".equals(tab.getType()))
            return BatchesFragment.newInstanceWithApiWork(null, null, true);
        if ("SCREEN_TIMETABLE".equals(tab.getType()))
            return new TimeTableFragment();
        if ("SCREEN_CHATS".equals(tab.getType()))
            return new ChatsListFragment();
        return null;
    }

    public void showUpgradeDialog() {
        new UpgradeProTutorFragment().show(getSupportFragmentManager(), UpgradeProTutorFragment.TAG);
    }

    @Override
    public void showBottomTabs(ArrayList<BottomTabs> bottomTabs, FixedModel subscription) {
        super.showBottomTabs(bottomTabs, subscription);
        String deeplink = getIntent().getStringExtra(CheckUserActivity.PARAM_DEEP_LINK);
        // The extra is removed once read, so a later call of this method does not handle the same
        // deep link again.
        getIntent().removeExtra(CheckUserActivity.PARAM_DEEP_LINK);
        if (!TextUtils.isEmpty(deeplink))
            DeeplinkNavigator.INSTANCE.handleDeeplink(this, new Gson().fromJson(deeplink, DeeplinkModel.class), getAccountType());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The FAB is visible only on pages whose fragment is a BatchesFragment or a
                // TimeTableFragment, and hidden on every other page.
                fab_home.setVisibility(tabFragments.get(position) instanceof BatchesFragment
                        || tabFragments.get(position) instanceof TimeTableFragment ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onFabClicked() {
        // With no tab fragments the current page is null, and the click goes to the base class.
        Fragment current = tabFragments.isEmpty() ? null : tabFragments.get(viewPager.getCurrentItem());
        // The event screen is started from the timetable fragment itself, so its result is
        // delivered to that fragment with TimeTableFragment.REQUEST_EVENT.
        if (current instanceof BatchesFragment)
            ((BatchesFragment) current).onAddBatchClick();
        else if (current instanceof TimeTableFragment)
            current.startActivityForResult(new Intent(this, CreateEventActivity.class), TimeTableFragment.REQUEST_EVENT);
        else
            super.onFabClicked();
    }
}
