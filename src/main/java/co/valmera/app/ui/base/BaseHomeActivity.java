/*
 * Abstract home screen shared by the account-type subclasses. onCreate inflates and binds the
 * layout, injects, attaches the presenter and clears notifications; the presenter then calls back
 * with login details, tabs, update status and toolbar items. onLoginDetailsLoaded either redirects
 * to the home activity that matches the user's type or continues setup. showBottomTabs rebuilds
 * the tabs and fragment lists and the pager adapter from them. Subclasses supply the presenter,
 * the injection, their account type and one fragment per tab.
 */
package co.valmera.app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.model.tabs.BottomTabs;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedModel;
import co.valmera.app.ui.common.surveymonkey.SMSurveyActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.drawer.DrawerBaseActivity;
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.home.HomeView;
import app.home.SplashView;
import app.util.AnalyticsUtils;
import app.util.DeeplinkNavigator;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;


import java.util.ArrayList;
import java.util.function.BiPredicate;

public abstract class BaseHomeActivity extends DrawerBaseActivity implements SplashView {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public SearchView searchView;
    public TextView tv_search_home;
    public FloatingActionButton fab_home;
    public BottomNavigationView bottomNavigationView;
    public ImageView iv_search_home;
    public ImageView iv_help_home;
    public View ll_new;
    public ImageView iv_notification_panel;

    /**
     * tabs and tabFragments stay index-aligned: pager position i shows tabFragments[i] under the
     * title tabs[i].getLabel(), and selectTab relies on the same index.
     */
    public final ArrayList<BottomTabs> tabs = new ArrayList<>();
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Set by showBottomTabs and not read in this class.
     */
    public FixedModel subscription;

    public abstract HomeView<SplashView> getPresenter();

    public abstract void injectActivity();

    public abstract int getAccountType();

    public abstract Fragment createTabFragment(BottomTabs tab);

    /**
     * Builds a new component on each call from the application-wide component plus an
     * ActivityModule bound to this activity.
     */
    public ActivityComponent getActivityComponent() {
        return ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // injectActivity runs before getPresenter() is first used, so a subclass can return an
        // injected presenter from it.
        injectActivity();
        getPresenter().attachView(this);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        getPresenter().clearNotifications();
        iv_notification_panel.setOnClickListener(v -> startActivity(new Intent(this, NotificationPanelActivity.class)));
    }

    @Override
    protected void onDestroy() {
        getPresenter().onStop();
        super.onDestroy();
    }

    public void onFabClicked() {
        viewPager.setCurrentItem(0);
    }

    @Override
    public void hideProgress() {
        cancelProgress();
    }

    @Override
    public void showHomeScreen() {
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginDetailsLoaded(UserLoginDetails userLoginDetails) {
        // If the user's type differs from getAccountType, the matching home activity starts with
        // this intent's extras and this one finishes. For example, a student type in the tutor
        // home goes to StudentHomeActivity, and any type that is neither tutor nor student goes to
        // the parent home.
        int type = userLoginDetails.getUser().getType();
        if (type != getAccountType()) {
            Class<?> home;
            if (type == AnalyticsUtils.AccountType.TUTOR.getValue())
                home = HomeActivity.class;
            else if (type == AnalyticsUtils.AccountType.STUDENT.getValue())
                home = StudentHomeActivity.class;
            else
                home = ParentHomeActivity.class;
            startActivity(new Intent(this, home).putExtras(getIntent()));
            finish();
            return;
        }
        // The setup below runs only when the user's type matches this activity's account type.
        toolbar.setSubtitle(userLoginDetails.getUser().getName());
        getPresenter().refreshDrawer();
        // The notification icon is only ever made visible here and never hidden by this class.
        if (userLoginDetails.getOrganizationDetails() != null && UserLoginDetails.parseIsNotificationEnabled(userLoginDetails.getOrganizationDetails()))
            iv_notification_panel.setVisibility(View.VISIBLE);
        getPresenter().fetchHomeTabs();
        if (userLoginDetails.getOrganizationDetails() != null)
            getPresenter().showAlert(userLoginDetails.getOrganizationDetails().getOrgCode(), getVersionName());
        // A survey hash from the launching intent takes precedence; openUrl runs only when there
        // is no survey and organization details exist.
        String surveyHash = getIntent().getStringExtra(CheckUserActivity.PARAM_SURVEY_HASH);
        if (!TextUtils.isEmpty(surveyHash))
            showSurvey(surveyHash);
        else if (userLoginDetails.getOrganizationDetails() != null)
            getPresenter().openUrl(userLoginDetails.getOrganizationDetails().getOrgCode(), this);
    }

    public final String getVersionName() {
        try {
            // Falls back to "" when versionName is null or the lookup throws, so callers never
            // receive null.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void showBottomTabs(ArrayList<BottomTabs> bottomTabs, FixedModel subscription) {
        // A tab whose createTabFragment returns null is left out of both lists, which keeps their
        // indices aligned; a null bottomTabs gives an empty pager.
        this.subscription = subscription;
        tabs.clear();
        tabFragments.clear();
        if (bottomTabs != null) {
            for (BottomTabs tab : bottomTabs) {
                Fragment fragment = createTabFragment(tab);
                if (fragment != null) {
                    tabs.add(tab);
                    tabFragments.add(fragment);
                }
            }
        }
        // A new adapter is set on every call; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
        // visible page reach RESUMED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getLabel();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // Once the tabs exist, a tab name from the intent selects the tab whose type equals it;
        // the label is ignored, and no match leaves the pager on its first page.
        String tabName = getIntent().getStringExtra(CheckUserActivity.PARAM_TAB_NAME);
        if (!TextUtils.isEmpty(tabName))
            selectTab((tabTitle, type) -> tabName.equals(type));
    }

    /**
     * Moves to the first tab whose label and type pass the predicate and returns true; returns
     * false when none does.
     */
    public boolean selectTab(BiPredicate<String, String> isTab) {
        for (int i = 0; i < tabs.size(); i++) {
            if (isTab.test(tabs.get(i).getLabel(), tabs.get(i).getType())) {
                viewPager.setCurrentItem(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public void showForceUpdate(ForceUpdateModel.ForceUpdate forceUpdate) {
        // Only YES shows the dialog; a null forceUpdate or any other value returns without showing
        // anything.
        if (forceUpdate == null || forceUpdate.getForceUpdate() != AnalyticsUtils.TriState.YES.getValue())
            return;
        // The dialog cannot be cancelled and has only a positive button, so the way out is the
        // update action, which opens the store page through the market URI and finishes.
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_available)
                .setMessage(R.string.force_update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    finish();
                })
                .show();
    }

    @Override
    public void showCategorySelection() {
    }

    @Override
    public void showToolbarItem(String src, DeeplinkModel deeplink) {
        iv_help_home.setVisibility(View.VISIBLE);
        Glide.with(this).load(src).into(iv_help_home);
        // Clicks route the deeplink through DeeplinkNavigator, together with the presenter's user
        // type.
        iv_help_home.setOnClickListener(v -> DeeplinkNavigator.INSTANCE.handleDeeplink(this, deeplink, getPresenter().getUserType()));
    }

    @Override
    public void showSurvey(String surveyHash) {
        SMSurveyActivity.show(this, getPresenter(), surveyHash, "HOME");
    }
}
