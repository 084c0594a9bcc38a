package co.valmera.app.ui.tutor.createtest;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.tests.Topic;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;
import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.AnalyticsUtils;

import i.a.a.k.g.createtest.CreateTestPresenter;
import i.a.a.k.g.createtest.CreateTestView;

import java.util.ArrayList;

public class CreateTestActivity extends BaseActivity implements CreateTestView {

    public static final String PARAM_BATCH = "param_batch_details";
    public static final String PARAM_TEST = "param_test";
    public static final int REQUEST_ASSIGN_STUDENTS = 435;

    public CreateTestPresenter<CreateTestView> presenter;

    public BatchBaseModel batchModel;
    public BatchSettingsModel.BatchSettings batchSettings;
    public final TestBaseModel testModel = new TestBaseModel();
    public final ArrayList<NameId> subjects = new ArrayList<>();
    public NameId chapter;
    public final ArrayList<Topic> topics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_test);
        setTitle(R.string.create_test);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        batchModel = getIntent().getParcelableExtra(PARAM_BATCH);
        if (batchModel == null) {
            finish();
            return;
        }
        testModel.setBatchCode(batchModel.getBatchCode());
        presenter.fetchBatchSettings(batchModel.getBatchCode());
        presenter.fetchSubjects(batchModel.getBatchId(), batchModel.getCourseId());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    public final void showStep(Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onDataLoaded() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null)
            showStep(TestTypeFragment.newInstance(batchModel.getBatchCode()), false);
    }

    @Override
    public void showBatchSettings(BatchSettingsModel.BatchSettings batchSettings) {
        this.batchSettings = batchSettings;
    }

    @Override
    public void showSubjects(ArrayList<NameId> subjects) {
        this.subjects.clear();
        if (subjects != null) this.subjects.addAll(subjects);
    }

    public void onTestTypeSelected(int testType, String testName, BatchBaseModel batch) {
        testModel.setTestType(testType);
        testModel.setOnlineTestType(testType == AnalyticsUtils.TestMode.Online.getValue() ? AnalyticsUtils.TestProvider.CLP_CMS.getValue() : AnalyticsUtils.TestProvider.OFFLINE.getValue());
        testModel.setTestName(testName);
        testModel.setBatchCode(batch.getBatchCode());
        showStep(SelectChapterFragment.newInstance(subjects, batch.getBatchId()), true);
    }

    public void onChapterSelected(NameId chapter) {
        this.chapter = chapter;
        showStep(SelectTopicFragment.newInstance(chapter.getId(), batchModel.getBatchId()), true);
    }

    public void onTopicsSelected(ArrayList<Topic> selected) {
        topics.clear();
        topics.addAll(selected);
        showStep(TestTimingsFragment.newInstance(testModel.getTestType()), true);
    }

    public void onTimingsSelected(String startTime, String endTime) {
        testModel.setStartTime(startTime);
        testModel.setEndTime(endTime);
        Intent intent = new Intent(this, AssignTestToStudentsActivity.class);
        intent.putExtra(AssignTestToStudentsActivity.PARAM_BATCH_CODE, testModel.getBatchCode());
        startActivityForResult(intent, REQUEST_ASSIGN_STUDENTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ASSIGN_STUDENTS && resultCode == RESULT_OK && data != null) {
            testModel.setIsAllSelected(data.getBooleanExtra(AssignTestToStudentsActivity.PARAM_ALL_SELECTED, false) ? 1 : 0);
            testModel.setSelectedIds(data.getIntegerArrayListExtra(AssignTestToStudentsActivity.PARAM_SELECTED_IDS));
            testModel.setUnselectedIds(data.getIntegerArrayListExtra(AssignTestToStudentsActivity.PARAM_UNSELECTED_IDS));
            presenter.assignTest(testModel);
        }
    }

    @Override
    public void showTestCreated(TestBaseModel model) {
        setResult(RESULT_OK, new Intent().putExtra(PARAM_TEST, model));
    }

    @Override
    public void showTestSaved(TestBaseModel tbm) {
        showToast(getString(R.string.test_created, tbm.getTestName()));
        finish();
    }
}
