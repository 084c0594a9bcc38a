/*
 * Shows a batch to a student: a header with the batch name, code, course, faculties and student
 * count, and a tab strip whose selected tab fills the fragment container. The overview tab is
 * added at once. The other tabs come from the server's tab settings, filtered to the ids this
 * screen can build. Batch details and tab settings load independently, so showTab records the
 * wanted tab id and builds its fragment only once batch is known. showBatchDetail then shows the
 * remembered tab if the container is still empty. The fragments call back through the listener
 * methods, most of which do nothing or return fixed answers here.
 */
package co.valmera.app.ui.student.batchdetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkFragment;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.student.batchdetails.BatchDetailsMvpPresenter;
import app.student.batchdetails.BatchDetailsMvpView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentBatchDetailsActivity extends BaseActivity implements BatchDetailsMvpView, OverviewFragment.Listener,
        HomeworkFragment.OnHomeworkInteractionListener, BatchDetailsTestsFragment.OnTestsInteractionListener,
        AnnouncementHistoryFragment.AnnouncementHistoryListener {

    /**
     * Intent extra holding the batch code. The screen needs it to open, and it is forwarded to the
     * announcement preview.
     */
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * Tab ids, compared against the ids in the server tab settings and stored as each tab's tag.
     */
    public static final int TAB_OVERVIEW = 1;
    public static final int TAB_HOMEWORK = 2;
    public static final int TAB_ANNOUNCEMENTS = 3;
    public static final int TAB_ATTENDANCE = 0;
    public static final int TAB_TESTS = 4;

    @Inject
    public BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public TextView tvBatchName;
    public TextView tvBatchCode;
    public TextView tvCourseName;
    public TextView tvFaculties;
    public TextView tvStudentsCount;

    public BatchTabsOrderSettings tabSettings;
    public BatchList batch;
    /**
     * Last requested tab, kept even while the batch isn't loaded so it can be shown later.
     */
    public Integer currentTabId;
    public Boolean isArchived = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_batch_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout_batch_details);
        tvBatchName = findViewById(R.id.tv_batch_name);
        tvBatchCode = findViewById(R.id.tv_batch_code);
        tvCourseName = findViewById(R.id.tv_course_name);
        tvFaculties = findViewById(R.id.tv_faculties);
        tvStudentsCount = findViewById(R.id.tv_students_count);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The listener is added before the first tab because TabLayout selects the first tab
        // added. That calls showTab with TAB_OVERVIEW while batch is still null, which records it
        // as the tab to show.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText(R.string.batch_info).setTag(TAB_OVERVIEW));

        String batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        // Without a batch code nothing can load, so the screen closes at once.
        if (TextUtils.isEmpty(batchCode)) {
            finish();
            return;
        }
        // The two requests may answer in either order; each callback copes with the other not
        // having arrived yet.
        presenter.loadBatchDetail(batchCode);
        presenter.loadTabSettings(batchCode);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showBatchDetail(BatchList batch) {
        setTitle(batch.getName());
        tvBatchName.setText(batch.getName());
        tvBatchCode.setText(getString(R.string.student_batch_code, batch.getBatchCode()));
        tvCourseName.setText(TextUtils.isEmpty(batch.getSubjectName()) ? batch.getCourseName()
                : getString(R.string.student_batch_course_subject, batch.getCourseName(), batch.getSubjectName()));
        ArrayList<String> faculties = new ArrayList<>();
        if (batch.getFaculties() != null) {
            for (BatchOwner faculty : batch.getFaculties()) faculties.add(faculty.getName());
        }
        tvFaculties.setText(getString(R.string.student_batch_faculties, TextUtils.join(", ", faculties)));
        tvStudentsCount.setText(getString(R.string.student_batch_students, batch.getCurrentStudentsCount()));
        this.batch = batch;
        // Only fills an empty container, so a later reload of the details does not replace the
        // fragment already shown.
        if (currentTabId != null && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null)
            showTab(currentTabId);
    }

    @Override
    public void showTabSettings(BatchTabsOrderSettings tabSettings) {
        // Settings are stored even when they hold no tabs; in that case only the overview tab
        // remains.
        this.tabSettings = tabSettings;
        if (tabSettings.getData() == null || tabSettings.getData().getTabs() == null) return;
        for (BatchTabsOrderSettings.BatchTabsBaseModel.BatchTabsModel setting : tabSettings.getData().getTabs()) {
            // A setting is skipped unless isActive is exactly 1 and hasTab accepts its id. For
            // example, an active setting with id 3 becomes an announcements tab with the server's
            // label. One with id 1 is skipped because the overview tab was already added.
            if (setting.getIsActive() == null || setting.getIsActive() != 1 || !hasTab(setting.getId())) continue;
            // Added with false so the new tab is not selected and the current fragment stays.
            tabLayout.addTab(tabLayout.newTab().setText(setting.getLabel()).setTag(setting.getId()), false);
        }
    }

    /**
     * Ids the tab settings may add. TAB_OVERVIEW is left out because its tab is always added in
     * onCreate.
     */
    public boolean hasTab(Integer tabId) {
        if (tabId == null) return false;
        switch (tabId) {
            case TAB_HOMEWORK:
            case TAB_ANNOUNCEMENTS:
            case TAB_ATTENDANCE:
            case TAB_TESTS:
                return true;
            default:
                return false;
        }
    }

    /**
     * batch must be non-null here, which showTab checks first; ids outside the constants give
     * null.
     */
    public Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case TAB_OVERVIEW:
                return OverviewFragment.newStudentInstance(batch, batch.getTimings());
            case TAB_HOMEWORK:
                return HomeworkFragment.newInstance(batch.getBatchCode(), batch.getBatchId(), batch.getOwnerId(), null);
            case TAB_ANNOUNCEMENTS:
                return AnnouncementHistoryFragment.newInstance(batch.getBatchCode(), batch.getOwnerId(), null);
            case TAB_ATTENDANCE:
                return co.valmera.app.ui.student.attendance.StudentAttendanceFragment.newInstance(batch.getBatchId(), null);
            case TAB_TESTS:
                return BatchDetailsTestsFragment.newInstance(batch, null);
            default:
                return null;
        }
    }

    public void showTab(Integer tabId) {
        // The id is saved before the null checks so a tab chosen early is remembered.
        currentTabId = tabId;
        if (tabId == null || batch == null) return;
        Fragment fragment = newTabFragment(tabId);
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        if (fragment instanceof AnnouncementHistoryFragment) {
            // Pending transactions run first so the announcement fragment is attached before
            // onRefresh is called on it.
            getSupportFragmentManager().executePendingTransactions();
            ((AnnouncementHistoryFragment) fragment).onRefresh();
        }
    }

    @Override
    public void openTab(int tab, boolean isFromTimeTable) {
        // Selects the tab whose tag equals the id, which reaches showTab through the listener
        // unless that tab is already selected. If no such tab exists, for example before settings
        // arrive or when the tab is inactive, nothing happens.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab layoutTab = tabLayout.getTabAt(i);
            // Integer.valueOf(...).equals compares by value, since tags are stored as Integer
            // objects.
            if (layoutTab != null && Integer.valueOf(tab).equals(layoutTab.getTag())) {
                layoutTab.select();
                return;
            }
        }
    }

    @Override
    public void setArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    @Override
    public Boolean isArchived() {
        return isArchived;
    }

    /**
     * Fixed answers for the student screen: hasAccess and isTutorAccessible return true, while
     * canCreateAnnouncement and canAssignTests return false.
     */
    @Override
    public boolean hasAccess() {
        return true;
    }

    @Override
    public void openBatchTimings() {
    }

    @Override
    public void openAnnouncements() {
        openTab(TAB_ANNOUNCEMENTS, false);
    }

    @Override
    public void openAnnouncement(NoticeHistoryItem item) {
        // Opening and downloading an announcement both open the preview with the item and the
        // batch code. batch is loaded by then, since the announcement fragment is only built after
        // it.
        onDownloadRequested(item);
    }

    @Override
    public void onDownloadRequested(NoticeHistoryItem item) {
        startActivity(new Intent(this, AnnouncementPreviewActivity.class)
                .putExtra("param_announcement", item).putExtra(PARAM_BATCH_CODE, batch.getBatchCode()));
    }

    @Override
    public boolean canCreateAnnouncement() {
        return false;
    }

    /**
     * This and the other empty overrides below satisfy the view and listener interfaces; on this
     * screen they do nothing.
     */
    @Override
    public void setScrollToTopVisible(boolean show) {
    }

    @Override
    public void showBatchDays(ArrayList<Day> availableDays, boolean showAll) {
    }

    @Override
    public void openAddStudents() {
    }

    @Override
    public void onSettingsClicked() {
    }

    @Override
    public void openAttendance() {
    }

    @Override
    public void openStudentList(boolean isRequested) {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public boolean isTutorAccessible() {
        return true;
    }

    @Override
    public void setToolbarVisible(boolean isVisible) {
    }

    @Override
    public void onAddStudentsRequested() {
    }

    @Override
    public boolean canAssignTests() {
        return false;
    }

    @Override
    public boolean isPageVisible() {
        // True only while homework is the current tab. The null check comes first because
        // comparing with == unboxes currentTabId.
        return currentTabId != null && currentTabId == TAB_HOMEWORK;
    }
}
