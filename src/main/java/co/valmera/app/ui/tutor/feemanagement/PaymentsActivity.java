/*
 * Hosts the fee management tabs for a tutor and owns the presenter from which
 * FeeTransactionsFragment reads the selected tutor id. onCreate injects dependencies, attaches the
 * presenter, builds a four-page pager from tabTitles, links the tab strip to it and may jump to a
 * tab named in the launching intent. The settings menu item opens payment settings for the same
 * tutor. Coming back to the activity reloads fees in every fee transaction tab that has a view.
 */
package co.valmera.app.ui.tutor.feemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.payments.tutor.TutorListPresenter;
import app.payments.tutor.TutorListView;

import javax.inject.Inject;

public class PaymentsActivity extends BaseActivity implements TutorListView {

    public static final String EXTRA_TAB_NAME = "EXTRA_TAB_NAME";

    @Inject
    public TutorListPresenter<TutorListView> presenter;

    public TabLayout tab_layout_payments;
    public ViewPager view_pager_payments;

    /**
     * The order must match the cases in getItem: the array length sets the page count, and each
     * entry gives the title for that position.
     */
    public final int[] tabTitles = {R.string.unpaid, R.string.upcoming, R.string.paid, R.string.students};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        setTitle(R.string.fees);
        // Injection must run before attachView, because the presenter field is only filled by the
        // component.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tab_layout_payments = findViewById(R.id.tab_layout_payments);
        view_pager_payments = findViewById(R.id.view_pager_payments);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
        // state; the other pages stay started.
        view_pager_payments.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new UnpaidFragment();
                    case 1:
                        return new UpcomingFragment();
                    case 2:
                        return new PaidFragment();
                    // Position 3, the students tab, lands here, as would any position past it.
                    default:
                        return new PaymentStudentsFragment();
                }
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(tabTitles[position]);
            }
        });
        tab_layout_payments.setupWithViewPager(view_pager_payments);

        // The extra is compared, ignoring case, with each tab's localized title, so the caller
        // must send the title text as it appears in the current language. A missing or empty extra
        // skips the loop and leaves the first tab. A name that matches no title changes nothing,
        // and if several titles matched, the last one would win.
        String tabName = getIntent().getStringExtra(EXTRA_TAB_NAME);
        for (int i = 0; !TextUtils.isEmpty(tabName) && i < tabTitles.length; i++) {
            if (tabName.equalsIgnoreCase(getString(tabTitles[i])))
                view_pager_payments.setCurrentItem(i);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_payments, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item falls through to the base handling. The settings item opens
        // PaymentSettingsActivity with the selected tutor id and reports the event as consumed.
        if (item.getItemId() != R.id.item_settings) return super.onOptionsItemSelected(item);
        startActivity(new Intent(this, PaymentSettingsActivity.class)
                .putExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, presenter.getSelectedTutorId()));
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads fees when the user returns to this activity. Fragments without a view are
        // skipped, because loadFees clears ll_container, which initView takes from that view.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            if (fragment instanceof FeeTransactionsFragment && fragment.getView() != null)
                ((FeeTransactionsFragment) fragment).loadFees();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showTutors(GetTutorsModel getTutorsModel) {
    }
}
