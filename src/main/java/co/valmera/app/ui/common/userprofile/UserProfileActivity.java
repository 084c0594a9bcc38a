package co.valmera.app.ui.common.userprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.studentprofile.TabsResponseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.pages.b.BatchProgressFragment;
import app.tabs.mvp.TabsMvpPresenter;
import app.tabs.mvp.TabsMvpView;
import app.tabs.mvp.UserProfileFragment;
import app.util.AnalyticsUtils;

import javax.inject.Inject;

public class UserProfileActivity extends BaseActivity implements TabsMvpView,
        UserProfileFragment.ProfileListener, BatchProgressFragment.OnFragmentInteractionListener {

    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_TAB_NAME = "EXTRA_TAB_NAME";

    @Inject
    public TabsMvpPresenter<TabsMvpView> presenter;

    public int userId = -1;
    public int isActive = AnalyticsUtils.TriState.YES.getValue();
    public UserProfileFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        String id = getIntent().getStringExtra(EXTRA_USER_ID);
        if (!TextUtils.isEmpty(id)) {
            try {
                userId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                userId = -1;
            }
        } else if (presenter.getUser() != null) {
            userId = presenter.getUser().getId();
        }
        String tabName = getIntent().getStringExtra(EXTRA_TAB_NAME);
        fragment = (UserProfileFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = UserProfileFragment.Companion.newInstance(userId, tabName != null ? tabName : "");
            fragment.injected = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!presenter.isAdmin() || userId == -1) return false;
        getMenuInflater().inflate(R.menu.menu_user_profile, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.item_inactive);
        if (item != null) item.setTitle(isActive == AnalyticsUtils.TriState.YES.getValue() ? "Make Inactive" : "Make Active");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_inactive) {
            presenter.toggleActive(userId, isActive);
            return true;
        } else if (item.getItemId() == R.id.item_delete) {
            presenter.deleteStudent(userId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showImage(String url) {
    }

    @Override
    public void clearImage() {
    }

    @Override
    public void updateStatus(int newStatus) {
        isActive = newStatus;
        showMessage(newStatus == AnalyticsUtils.TriState.YES.getValue() ? "Student made active" : "Student made inactive");
        invalidateOptionsMenu();
    }

    @Override
    public void showStudentDeleted() {
        showMessage("Student deleted");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showTabs(TabsResponseModel.TabsResponse tabs) {
    }

    @Override
    public void onProfileUpdated() {
        setResult(RESULT_OK);
    }

    @Override
    public void setLoading(boolean visibility) {
    }
}
