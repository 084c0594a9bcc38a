package co.valmera.app.ui.tutor.batchdetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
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
import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;
import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;
import co.valmera.app.ui.tutor.batchdetails.students.RequestedStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.shield.lttok.R;

import app.batch.details2.BatchDetailsPresenter;
import app.batch.details2.BatchDetailsView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.events.LoadingEvent;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class BatchDetailsActivity extends BaseActivity implements BatchDetailsView, OverviewFragment.Listener,
        StudentsFragment.OnFragmentInteractionListener, AnnouncementHistoryFragment.AnnouncementHistoryListener,
        HomeworkFragment.OnHomeworkInteractionListener, app.attendance.batch.AttendanceFragment2.AttendanceHost,
        BatchDetailsTestsFragment.OnTestsInteractionListener,
        co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment.FacultyAccessListener {

    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_OPEN_TAB = "param_open_tab";
    public static final int TAB_OVERVIEW = 1;
    public static final int TAB_STUDENTS = 5;
    public static final int TAB_HOMEWORK = 2;
    public static final int TAB_ANNOUNCEMENTS = 3;
    public static final int TAB_ATTENDANCE = 0;
    public static final int TAB_TESTS = 4;
    public static final int TAB_RESOURCES = 7;

    @Inject
    public BatchDetailsPresenter<BatchDetailsView> presenter;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public View llBatchInfo;
    public TextView tvBatchName;
    public TextView tvBatchCode;
    public TextView tvCourseName;
    public TextView tvFaculties;
    public TextView tvStudentsCount;

    public String batchCode;
    public BatchList batch;
    public Integer currentTabId;
    public Boolean isArchived = false;
    public BatchCoownerSettings coownerSettings = new BatchCoownerSettings();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout_batch_details);
        llBatchInfo = findViewById(R.id.ll_batch_info);
        tvBatchName = findViewById(R.id.tv_batch_name);
        tvBatchCode = findViewById(R.id.tv_batch_code);
        tvCourseName = findViewById(R.id.tv_course_name);
        tvFaculties = findViewById(R.id.tv_faculties);
        tvStudentsCount = findViewById(R.id.tv_students_count);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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

        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        if (TextUtils.isEmpty(batchCode)) {
            finish();
            return;
        }
        presenter.fetchBatchDetail(batchCode);
        presenter.fetchBatchSettings(batchCode);
        presenter.handleDeeplink(this, batchCode);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(announcementReceiver, new IntentFilter("announcement_broadcast_event"));
    }

    public final BroadcastReceiver announcementReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof AnnouncementHistoryFragment)
                ((AnnouncementHistoryFragment) fragment).onStoreNoticeAdded(intent.getParcelableExtra("param_new_announcement"));
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(announcementReceiver);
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
        if (currentTabId != null && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null)
            showTab(currentTabId);
    }

    @Override
    public void showTabsOrder(BatchTabsOrderSettings tabsSettings) {
        tabLayout.removeAllTabs();
        if (tabsSettings.getData() == null || tabsSettings.getData().getTabs() == null) return;
        String openTab = getIntent().getStringExtra(PARAM_OPEN_TAB);
        TabLayout.Tab selected = null;
        for (BatchTabsOrderSettings.BatchTabsBaseModel.BatchTabsModel setting : tabsSettings.getData().getTabs()) {
            if (setting.getIsActive() == null || setting.getIsActive() != 1 || !hasTab(setting.getId())) continue;
            TabLayout.Tab tab = tabLayout.newTab().setText(setting.getLabel()).setTag(setting.getId());
            tabLayout.addTab(tab, false);
            if (selected == null || setting.getLabel().equalsIgnoreCase(openTab)) selected = tab;
        }
        if (selected != null) selected.select();
    }

    public boolean hasTab(Integer tabId) {
        if (tabId == null) return false;
        switch (tabId) {
            case TAB_OVERVIEW:
            case TAB_STUDENTS:
            case TAB_ANNOUNCEMENTS:
            case TAB_HOMEWORK:
            case TAB_ATTENDANCE:
            case TAB_TESTS:
            case TAB_RESOURCES:
                return true;
            default:
                return false;
        }
    }

    public Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case TAB_OVERVIEW:
                return OverviewFragment.newTutorInstance(batch, coownerSettings);
            case TAB_STUDENTS:
                return StudentsFragment.newInstance(batch, false);
            case TAB_ANNOUNCEMENTS:
                return AnnouncementHistoryFragment.newInstance(batch.getBatchCode(), batch.getOwnerId(), coownerSettings);
            case TAB_HOMEWORK:
                return HomeworkFragment.newInstance(batch.getBatchCode(), batch.getBatchId(), batch.getOwnerId(), coownerSettings);
            case TAB_ATTENDANCE:
                return newAttendanceTab();
            case TAB_TESTS:
                return BatchDetailsTestsFragment.newInstance(batch, coownerSettings);
            case TAB_RESOURCES:
                return co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment.newInstance(batch, coownerSettings, false);
            default:
                return null;
        }
    }

    public void showTab(Integer tabId) {
        llBatchInfo.setVisibility(tabId != null && tabId == TAB_OVERVIEW ? View.VISIBLE : View.GONE);
        currentTabId = tabId;
        if (tabId == null || batch == null) return;
        Fragment fragment = newTabFragment(tabId);
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        if (fragment instanceof AnnouncementHistoryFragment) {
            getSupportFragmentManager().executePendingTransactions();
            ((AnnouncementHistoryFragment) fragment).onRefresh();
        }
    }

    @Override
    public void openTab(int tab, boolean isFromTimeTable) {
        if (tab == 12311 || tab == 1231190) {
            openUpdateBatch();
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab layoutTab = tabLayout.getTabAt(i);
            if (layoutTab != null && Integer.valueOf(tab).equals(layoutTab.getTag())) {
                if (layoutTab.isSelected()) showTab(tab);
                else layoutTab.select();
                return;
            }
        }
    }

    @Override
    public void openStudentList(boolean isRequested) {
        if (isRequested) {
            Intent intent = new Intent(this, RequestedStudentsActivity.class);
            intent.putExtra(RequestedStudentsActivity.PARAM_BATCH, batch);
            startActivityForResult(intent, 435);
        } else {
            openTab(TAB_STUDENTS, false);
        }
    }

    @Override
    public void openAddStudents() {
        Intent intent = new Intent(this, AddStudentsActivity.class);
        intent.putExtra(AddStudentsActivity.PARAM_BATCH, batch);
        startActivityForResult(intent, 435);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 435 || requestCode == 437) && resultCode == RESULT_OK) {
            onStudentsChanged();
            if (requestCode == 437)
                presenter.fetchBatchSettings(batchCode);
            setResult(12322); // the batch changed: the batches list that opened it reloads
        }
        if (requestCode == 438) onStudentsChanged(); // back from the weekly classes, a class added or removed: the overview reloads
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (requestCode == 556 && resultCode == RESULT_OK && fragment instanceof AnnouncementHistoryFragment)
            ((AnnouncementHistoryFragment) fragment).onNoticeChanged(data.getParcelableExtra("param_announcement"));
    }

    @Override
    public void onStudentsChanged() {
        presenter.fetchBatchDetail(batchCode);
        ((ValmeraApplication) getApplication()).getBus().post(new LoadingEvent(true));
    }

    @Override
    public void setArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    @Override
    public Boolean isArchived() {
        return isArchived;
    }

    @Override
    public boolean hasAccess() {
        return true;
    }

    @Override
    public void openBatchTimings() {
        Intent intent = new Intent(this, co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity.class);
        intent.putExtra(co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity.PARAM_BATCH, batch);
        intent.putExtra(co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity.PARAM_COURSE_ID, batch.getCourseId());
        startActivityForResult(intent, 438);
    }

    @Override
    public void openAnnouncements() {
        openTab(TAB_ANNOUNCEMENTS, false);
    }

    @Override
    public void openAnnouncement(NoticeHistoryItem item) {
        onDownloadRequested(item);
    }

    @Override
    public void onDownloadRequested(NoticeHistoryItem item) {
        startActivityForResult(new Intent(this, AnnouncementPreviewActivity.class)
                .putExtra("param_announcement", item).putExtra(PARAM_BATCH_CODE, batch.getBatchCode()), 556);
    }

    @Override
    public boolean canCreateAnnouncement() {
        return true;
    }

    @Override
    public void setScrollToTopVisible(boolean show) {
    }

    @Override
    public void showBatchDays(ArrayList<Day> availableDays, boolean showAll) {
    }

    @Override
    public void onSettingsClicked() {
        Intent intent = new Intent(this, BatchSettingsActivity.class);
        intent.putExtra(BatchSettingsActivity.PARAM_BATCH, batch);
        startActivityForResult(intent, 437);
    }

    public void openUpdateBatch() {
        Intent intent = new Intent(this, UpdateBatchActivity.class);
        intent.putExtra(UpdateBatchActivity.PARAM_BATCH, batch);
        startActivityForResult(intent, 435);
    }

    @Override
    public void openAttendance() {
        openTab(TAB_ATTENDANCE, false);
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void setCoownerSettings(BatchCoownerSettings coownerSettings) {
        if (coownerSettings != null) this.coownerSettings = coownerSettings;
    }

    @Override
    public void showSurvey(String surveyHash) {
        co.valmera.app.ui.common.surveymonkey.SMSurveyActivity.show(this, presenter, surveyHash, "BATCH");
    }

    @Override
    public boolean isTutorAccessible() {
        return true;
    }

    @Override
    public void setToolbarVisible(boolean isVisible) {
    }

    public Fragment newAttendanceTab() {
        app.attendance.batch.AttendanceFragment2 attendance = app.attendance.batch.AttendanceFragment2.Companion.newInstance(coownerSettings);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f != attendance) return;
                fm.unregisterFragmentLifecycleCallbacks(this);
                attendance.onRefresh();
            }
        }, false);
        return attendance;
    }

    @Override
    public BatchList getBatch() {
        return batch;
    }

    @Override
    public void onAddStudentsRequested() {
        openAddStudents();
    }

    @Override
    public boolean isPageVisible() {
        return currentTabId != null && currentTabId == TAB_HOMEWORK;
    }

    @Override
    public boolean canTakeAttendance() {
        return hasAccess();
    }

    @Override
    public boolean canAssignTests() {
        return !isArchived;
    }

    @Override
    public boolean isFaculty() {
        return hasAccess();
    }
}
